// Stand-in for WorkManager's WorkerParameters (androidx.work, not on this class path): a worker's input, executors and factory.
package androidx.work;

import java.util.concurrent.Executor;

import unnamed.WorkTaskExecutor;

public final class WorkerParameters {
    public final Data inputData;
    public final Executor backgroundExecutor;
    public final WorkTaskExecutor taskExecutor;
    public final WorkerFactory workerFactory;

    public WorkerParameters(Data inputData, Executor backgroundExecutor, WorkTaskExecutor taskExecutor, WorkerFactory workerFactory) {
        this.inputData = inputData;
        this.backgroundExecutor = backgroundExecutor;
        this.taskExecutor = taskExecutor;
        this.workerFactory = workerFactory;
    }
}
