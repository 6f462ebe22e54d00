package unnamed;

/**
 * Stands in for the callback a CancellableDelayedTask runs when its delay is up (an SDK internal
 * under an invented name).
 */
public interface DelayedCallback {
    void onTimeout();
}
