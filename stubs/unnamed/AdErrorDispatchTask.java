// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a task that hands an ad error to its owner (kind 14: the app-open dispatch).
package unnamed;

public final class AdErrorDispatchTask implements Runnable {
    public final Object owner;
    public final Object error;
    public final byte kind;

    public AdErrorDispatchTask(Object owner, Object error, byte kind) {
        this.owner = owner;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
