// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the ad loader's dispatcher: its UI executor, parent, test-mode tracker, request counter and scheduler.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;


public class RequestDispatcher {
    private final Executor ui = ThreadPools.MAIN_HANDLER::post;
    public RequestDispatcher parent = this;
    public final TestModeTracker tracker = new TestModeTracker();
    public final RequestCounter counter = new RequestCounter();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final ValueProvider testModeTracker = new ValueProvider() {
        @Override
        public Object get() {
            return tracker;
        }
    };
    public final ValueProvider requestCounter = new ValueProvider() {
        @Override
        public Object get() {
            return counter;
        }
    };
    public final ValueProvider scheduledExecutor = new ValueProvider() {
        @Override
        public Object get() {
            return scheduler;
        }
    };

    public Executor uiExecutor() {
        return ui;
    }
}
