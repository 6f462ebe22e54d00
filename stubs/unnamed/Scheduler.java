package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for OkHttp's TaskRunner as CacheCleanupTask wakes it when the pool empties: whether
 * it runs no task, and the queue (also its lock) it is scheduled on.
 */
public class Scheduler {
    public final Queue queue = new Queue();
    public int activeTasks;

    public boolean isIdle() {
        return activeTasks == 0;
    }

    public static class Queue {
        public final List scheduled = new ArrayList();

        public void schedule(Scheduler scheduler) {
            scheduled.add(scheduler);
        }
    }
}
