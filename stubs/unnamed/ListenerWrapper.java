// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// a multi-kind wrapper of an ad listener (kind 1: a click listener).
package unnamed;

public final class ListenerWrapper {
    public final Object listener;
    public final Object extra;
    public final byte kind;

    public ListenerWrapper(Object listener, Object extra, byte kind) {
        this.listener = listener;
        this.extra = extra;
        this.kind = kind;
    }
}
