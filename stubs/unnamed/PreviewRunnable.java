// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: runs when a future completes (kind 0), handing it to its callback.
package unnamed;

public final class PreviewRunnable implements Runnable {
    public final FutureResult future;
    public final Object callback;
    public final byte kind;

    public PreviewRunnable(FutureResult future, Object callback, byte kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
