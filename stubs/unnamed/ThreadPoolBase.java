package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Stands in for the scheduled thread pool TaskExecutor extends (an SDK's executor under an invented
 * name): one core thread from the given factory.
 */
public abstract class ThreadPoolBase extends ScheduledThreadPoolExecutor {
    public ThreadPoolBase(ThreadFactory threadFactory) {
        super(1, threadFactory);
    }
}
