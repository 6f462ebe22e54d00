package unnamed;

/**
 * Stands in for a job waiting in an SDK's queue as TaskRunnable4 holds it.
 */
public interface QueuedJob extends Job {
}
