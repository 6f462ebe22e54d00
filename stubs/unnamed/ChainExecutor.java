// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the executor a future chain runs on.
package unnamed;

import java.util.concurrent.Executor;


public class ChainExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
