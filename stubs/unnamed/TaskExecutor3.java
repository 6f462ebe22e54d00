// Stand-in for com.otaliastudios:cameraview's engine orchestrator: runs the engine's tasks in order
// on the main looper, the delayed ones after their delay.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor3 {
    public final Handler handler = new Handler(Looper.getMainLooper());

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
