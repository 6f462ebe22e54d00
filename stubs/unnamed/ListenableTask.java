// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// a task that runs a callable once and completes with its result.
package unnamed;

import java.util.concurrent.Callable;

public class ListenableTask extends FutureResult implements Runnable {
    public final Callable callable;

    public ListenableTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) return;
        try {
            set(callable.call());
        } catch (Throwable e) {
            setException(e);
        }
    }
}
