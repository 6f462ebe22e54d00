package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for WorkManager's Processor as WorkForegroundUpdater keeps it and StopWorkRunnable
 * stops work through it: the work it runs by id, in the foreground or not, under its lock.
 */
public class ForegroundProcessor {
    public final Object lock = new Object();
    public final Map foregroundWorkMap = new HashMap();
    public final Map enqueuedWorkMap = new HashMap();

    /** Stops foreground work; false when none runs under that id. */
    public boolean stopForegroundWork(String id) {
        synchronized (lock) {
            return foregroundWorkMap.remove(id) != null;
        }
    }

    /** Stops work that isn't in the foreground; false when none runs under that id. */
    public boolean stopWork(String id) {
        synchronized (lock) {
            return enqueuedWorkMap.remove(id) != null;
        }
    }
}
