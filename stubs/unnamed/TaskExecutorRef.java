// Stand-in for WorkManager's TaskExecutor: runs work off the main thread.
package unnamed;

public interface TaskExecutorRef {
    void execute(Runnable task);
}
