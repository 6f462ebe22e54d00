// Stand-in for a library's cleanable phantom reference (copied lambda): runs its action once the referent is gone.
package unnamed;

import java.lang.ref.PhantomReference;

public class CleanupRef extends PhantomReference<Object> {
    private Runnable action;

    public CleanupRef(Object referent, ReferenceCleaner cleaner, Runnable action) {
        super(referent, cleaner.queue);
        this.action = action;
    }

    public synchronized void clean() {
        Runnable run = action;
        action = null;
        if (run != null) {
            run.run();
        }
    }
}
