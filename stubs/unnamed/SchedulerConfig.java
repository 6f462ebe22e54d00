// Stand-in for DataTransport's SchedulerConfig: per-priority flags and the delay before the next upload attempt.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SchedulerConfig {
    public static final long BASE_DELAY_MS = 30000L;
    public static final long MAX_DELAY_MS = 86400000L;
    public final Map configs = new HashMap();

    /** Exponential back-off per attempt, and never before the backend's next allowed call time. */
    public long getScheduleDelay(Priority priority, long nextCallTime, int attemptNumber) {
        long wait = nextCallTime - System.currentTimeMillis();
        long backoff = BASE_DELAY_MS << Math.min(Math.max(attemptNumber - 1, 0), 12);
        return Math.min(Math.max(backoff, wait), MAX_DELAY_MS);
    }
}
