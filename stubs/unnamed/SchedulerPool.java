// Stand-in for RxJava's Schedulers: io is a cached pool of worker threads.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SchedulerPool {
    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    public static final WorkScheduler io = ioExecutor::execute;

    private SchedulerPool() {
    }
}
