// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a task graph's executors, scheduler and task tracker.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;


public class ExecutorBundle {
    public final ChainExecutor chainExecutor = new ChainExecutor();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public final List<TaskHandle> tracked = new ArrayList<>();

        public void track(TaskHandle handle) {
            tracked.add(handle);
        }
    }
}
