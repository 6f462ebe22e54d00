// Stand-in for Google Mobile Ads internals (play-services-ads is not served): small callback objects of
// the library copies, told apart by kind.
package unnamed;

public final class BasicListener {
    public final byte kind;

    public BasicListener(byte kind) {
        this.kind = kind;
    }
}
