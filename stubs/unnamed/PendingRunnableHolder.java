// Stand-in for a renamed internal of a copied library: a runnable waiting to run once.
package unnamed;

public class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
