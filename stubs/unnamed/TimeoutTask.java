// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request's future with its timeout scheduler.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;


public class TimeoutTask {
    public final DirectExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final TaskFuture future;

    public TimeoutTask(DirectExecutor executor, ScheduledExecutorService scheduler, TaskFuture future) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.future = future;
    }
}
