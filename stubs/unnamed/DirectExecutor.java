// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: an executor that runs a task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;


public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
