package unnamed;

/**
 * Stands in for a queued job as TaskRunnable4 runs it (an SDK internal under an invented name).
 */
public interface Job {
    void execute();
}
