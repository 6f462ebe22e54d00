package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the runnable that runs a batch of DefaultItemAnimatorBase's queued changes: as
 * that animator turns change animations off, each change ends at once for both its holders.
 */
public final class ChangeListRunnable implements Runnable {
    public final DefaultItemAnimatorBase owner;
    public final ArrayList changes;

    public ChangeListRunnable(DefaultItemAnimatorBase owner, ArrayList changes, byte kind) {
        this.owner = owner;
        this.changes = changes;
    }

    @Override
    public void run() {
        for (Object o : changes) {
            ChangeInfo change = (ChangeInfo) o;
            if (change.oldHolder != null) {
                owner.endChangeAnimation(change, change.oldHolder);
            }
            if (change.newHolder != null) {
                owner.endChangeAnimation(change, change.newHolder);
            }
        }
        changes.clear();
        owner.changesList.remove(changes);
        owner.dispatchFinishedWhenDone();
    }
}
