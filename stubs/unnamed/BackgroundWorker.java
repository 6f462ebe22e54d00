// Stand-in for Crashlytics' background worker: runs submitted work in order on its executor and gives a Task.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundWorker {
    public final WorkerQueue queue;

    public BackgroundWorker(ExecutorService executor) {
        this.queue = new WorkerQueue(executor);
    }

    public BackgroundWorker() {
        this(Executors.newSingleThreadExecutor());
    }

    public Task submit(Callable callable) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        queue.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public Task submit(Runnable runnable) {
        return submit(() -> {
            runnable.run();
            return null;
        });
    }
}
