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

    public ConstraintTrackingWorker(Context appContext) {
        super(appContext);
    }
}
