package unnamed;

/** Kind 11: hands the favourites grid's taps to its host (the DispatchAdapter of the fragment). */
public final class ListenerBridge {
    public final Object host;
    public final byte kind;

    public ListenerBridge(Object host, byte kind) {
        this.host = host;
        this.kind = kind;
    }
}
