// Stand-in for an Rx-style observer that forwards what it gets to its downstream (kind 0: as is).
package unnamed;

public final class ForwardingObserver {
    public final DownstreamObserver downstream;
    public final byte kind;

    public ForwardingObserver(DownstreamObserver downstream, byte kind) {
        this.downstream = downstream;
        this.kind = kind;
    }
}
