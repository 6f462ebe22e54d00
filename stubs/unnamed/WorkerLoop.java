// Stand-in for Fresco's ConstrainedExecutorService (not served): runs queued tasks on at most maxConcurrency workers of an executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkerLoop {
    public final String name;
    public final Executor executor;
    public final int maxConcurrency;
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public final AtomicInteger workerCount = new AtomicInteger();

    public WorkerLoop(String name, int maxConcurrency, Executor executor) {
        this.name = name;
        this.maxConcurrency = maxConcurrency;
        this.executor = executor;
    }

    /** Starts one more worker (kind 21 of TaskRunnable3) unless maxConcurrency already run. */
    public void startWorker() {
        int count = workerCount.get();
        while (count < maxConcurrency) {
            if (workerCount.compareAndSet(count, count + 1)) {
                executor.execute(new TaskRunnable3(this, (byte) 21));
                return;
            }
            count = workerCount.get();
        }
    }
}
