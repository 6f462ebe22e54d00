// Stand-in for a library's re-entry guard (copied lambda; origin unnamed): held while a wrapped task runs, released after it.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutionGuard {
    public final AtomicBoolean held = new AtomicBoolean();

    public boolean acquire() {
        return held.compareAndSet(false, true);
    }

    public void release() {
        held.set(false);
    }
}
