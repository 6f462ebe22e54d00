package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for OkHttp's RealConnectionPool as CacheCleanupTask cleans it up: its connections,
 * their keep-alive time and the runner its cleanup is scheduled on.
 */
public class TaskQueue {
    public final List entries = new ArrayList();
    public long startNanos;
    public Scheduler scheduler = new Scheduler();

    /** How many calls still hold the connection (0 once it is idle). */
    public long delayNanos(TaskEntry entry, long now) {
        return entry.pending.size();
    }
}
