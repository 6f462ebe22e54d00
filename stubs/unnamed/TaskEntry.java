package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for OkHttp's RealConnection as the pool's cleanup (CacheCleanupTask) reads it: the
 * calls that hold it, when it became idle, whether it takes no new calls, and its socket.
 */
public class TaskEntry {
    public final List pending = new ArrayList();
    public long nextRunNanos;
    public boolean cancelled;
    public Object resource;
}
