package unnamed;

/**
 * Stands in for WorkManager's WorkManagerTaskExecutor as WorkForegroundUpdater takes it (a
 * TaskExecutor2).
 */
public interface WorkTaskExecutor extends TaskExecutor2 {
}
