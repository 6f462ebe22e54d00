// Stand-in for a queued action of the Google Mobile Ads SDK (not served, renamed): run when the queue drains.
package unnamed;

public interface QueuedAction {
    void execute();
}
