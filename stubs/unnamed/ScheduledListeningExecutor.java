// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an executor on one background thread whose submitted work gives listenable futures.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ScheduledListeningExecutor implements Executor {
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public FutureResult submit(Callable callable) {
        ListenableTask task = new ListenableTask(callable);
        scheduler.execute(task);
        return task;
    }

    @Override
    public void execute(Runnable command) {
        scheduler.execute(command);
    }
}
