// Stand-in for WorkManager's ListenableWorker (androidx.work, not on this class path; its other internals are stand-ins too): a worker's context, id and foreground flag.
package androidx.work;

import android.content.Context;

import java.util.UUID;

public abstract class ListenableWorker {
    private final Context appContext;
    private final UUID id = UUID.randomUUID();
    private boolean runInForeground;

    private WorkerParameters parameters;

    public ListenableWorker(Context appContext) {
        this.appContext = appContext;
    }

    public ListenableWorker(Context appContext, WorkerParameters parameters) {
        this(appContext);
        this.parameters = parameters;
    }

    public final Data getInputData() {
        return parameters.inputData;
    }

    public final java.util.concurrent.Executor getBackgroundExecutor() {
        return parameters.backgroundExecutor;
    }

    public final unnamed.WorkTaskExecutor getTaskExecutor() {
        return parameters.taskExecutor;
    }

    public final WorkerFactory getWorkerFactory() {
        return parameters.workerFactory;
    }

    /** Starts the work; the future completes with its result (unnamed.Failure, RetryResult ...). */
    public abstract unnamed.ObservableFuture<Object> startWork();

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return id;
    }

    public final void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
    }

    public final boolean isRunInForeground() {
        return runInForeground;
    }
}
