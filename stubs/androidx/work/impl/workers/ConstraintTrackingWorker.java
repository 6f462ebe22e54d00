// Stand-in for WorkManager's ConstraintTrackingWorker (androidx.work, not on this class path): its lock (b), constraints-unmet flag (c), result future (d), delegate (e) and log tag (f).
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;

import unnamed.MutableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public static final String f = "ConstraintTrkngWrkr";
    public final Object b = new Object();
    public volatile boolean c;
    public final MutableFuture d = new MutableFuture();
    public ListenableWorker e;

    /** The worker's parameters, handed on to the delegate. */
    public androidx.work.WorkerParameters a;

    public ConstraintTrackingWorker(Context appContext) {
        super(appContext);
    }

    public ConstraintTrackingWorker(Context appContext, androidx.work.WorkerParameters parameters) {
        super(appContext, parameters);
        this.a = parameters;
    }

    /** Checks the constraints and starts the delegate on the background executor (TaskRunnable3 kind 22). */
    @Override
    public unnamed.ObservableFuture<Object> startWork() {
        getBackgroundExecutor().execute(new unnamed.TaskRunnable3(this, (byte) 22));
        return d;
    }
}
