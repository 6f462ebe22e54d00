// Stand-in for a renamed internal of Firebase/Play services measurement (not served): a component with its worker thread's scheduler.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerThreadOwner {
    private Handler scheduler;

    public void checkInitialized() {
        getScheduler();
    }

    public synchronized Handler getScheduler() {
        if (scheduler == null) {
            HandlerThread thread = new HandlerThread("worker");
            thread.start();
            scheduler = new Handler(thread.getLooper());
        }
        return scheduler;
    }
}
