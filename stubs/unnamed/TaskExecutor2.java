package unnamed;

/**
 * Stands in for WorkManager's TaskExecutor as WorkForegroundUpdater keeps it.
 */
public interface TaskExecutor2 {
}
