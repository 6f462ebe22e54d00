package unnamed;

/**
 * Told when a step has finished.
 */
public interface FinishCallback {
    void onFinished();
}
