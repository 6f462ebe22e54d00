// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a multi-kind callback over a timed request and its load handler.
package unnamed;

public final class CallbackChain {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CallbackChain(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
