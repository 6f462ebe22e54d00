package unnamed;

/**
 * Stands in for WorkManager's ForegroundProcessor as WorkForegroundUpdater keeps it.
 */
public interface ForegroundProcessor {
}
