// Stand-in for com.otaliastudios:cameraview's engine orchestrator: runs the engine's tasks in order
// on the main looper, the delayed ones after their delay.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor3 {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** TaskRunnable3 kind 17, the orchestrator's queue: its lock, whether a job runs, the queued jobs, the engine. */
    public final Object lock = new Object();
    public boolean running;
    public final java.util.ArrayDeque<CameraFrame> pending = new java.util.ArrayDeque<>();
    public final Source source = new Source();

    /** The engine whose worker runs the queued jobs. */
    public static final class Source {
        public Object controller;
    }

    public void schedule(String name, ExecutionMode mode, Runnable task) {
        handler.post(task);
    }

    public void execute(String name, ExecutionMode mode, Runnable task) {
        handler.post(task);
    }

    public void scheduleDelayed(long delayMillis, String name, Runnable task, boolean dropOnStop) {
        handler.postDelayed(task, delayMillis);
    }
}
