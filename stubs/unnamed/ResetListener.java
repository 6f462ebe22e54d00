package unnamed;

/**
 * Stands in for a library reset callback.
 */
public interface ResetListener {
    void onReset();
}
