// Stand-in for Fresco's animation backend with inactivity check (not served): when nothing was drawn for a while its handler hears so.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class InactivityCheckDelegate {
    /** The time source the check reads, in milliseconds. */
    public interface Clock {
        long now();
    }

    public final Clock clock;
    public final InactivityHandler inactivityHandler;
    public final ScheduledExecutorService executor;
    public long lastDrawnTime;
    public boolean checkScheduled;

    public InactivityCheckDelegate(Clock clock, InactivityHandler inactivityHandler, ScheduledExecutorService executor) {
        this.clock = clock;
        this.inactivityHandler = inactivityHandler;
        this.executor = executor;
    }

    public synchronized void scheduleInactivityCheck() {
        if (!checkScheduled) {
            checkScheduled = true;
            executor.schedule(new TaskRunnable3(this, (byte) 6), 1000L, TimeUnit.MILLISECONDS);
        }
    }
}
