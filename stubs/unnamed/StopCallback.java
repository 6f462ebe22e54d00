package unnamed;

/**
 * Stands in for a library stop callback.
 */
public interface StopCallback {
    void stop();
}
