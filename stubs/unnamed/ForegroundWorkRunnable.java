// Stand-in for WorkManager's WorkForegroundRunnable: what a worker marked important needs to run in the foreground.
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

public class ForegroundWorkRunnable {
    public static final String TAG = "WorkForegroundRunnable";
    public final MutableFuture future = new MutableFuture();
    public ListenableWorker worker;
    public WorkSpecRecord workSpec;
    public ForegroundNotifier foregroundNotifier;
    public Context context;
}
