// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: tells a loader's listener of an early failure (0: no ad unit id, 1: no app id); nothing listens here.
package unnamed;

public final class FailureRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public FailureRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
