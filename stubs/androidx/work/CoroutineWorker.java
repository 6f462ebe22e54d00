// Stand-in for WorkManager's CoroutineWorker (androidx.work, not on this class path): its result future and coroutine job.
package androidx.work;

import android.content.Context;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import unnamed.MutableFuture;

public abstract class CoroutineWorker extends ListenableWorker {
    private final MutableFuture future = new MutableFuture();
    private final CompletableJob job = JobKt.Job(null);

    public CoroutineWorker(Context appContext, WorkerParameters parameters) {
        super(appContext, parameters);
    }

    public final MutableFuture getFuture$work_runtime_ktx_release() {
        return future;
    }

    public final CompletableJob getJob$work_runtime_ktx_release() {
        return job;
    }
}
