// Stand-in for com.otaliastudios:cameraview's WorkerHandler: a looper's thread and a handler on it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerWorker {
    public final Thread thread;
    public final Handler handler;

    public HandlerWorker(Looper looper) {
        this.thread = looper.getThread();
        this.handler = new Handler(looper);
    }
}
