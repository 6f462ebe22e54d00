package unnamed;

/**
 * Stands in for RxJava 1's MultipleAssignmentSubscription: holds one subscription at a time,
 * replaced at will; unsubscribing it unsubscribes the current one and any set later.
 */
public class ReplaceableSubscription implements Subscription {
    private Subscription current;
    private boolean unsubscribed;

    public synchronized void replace(Subscription next) {
        if (unsubscribed) {
            if (next != null) {
                next.unsubscribe();
            }
            return;
        }
        current = next;
    }

    @Override
    public synchronized boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        Subscription toCancel;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            toCancel = current;
            current = null;
        }
        if (toCancel != null) {
            toCancel.unsubscribe();
        }
    }
}
