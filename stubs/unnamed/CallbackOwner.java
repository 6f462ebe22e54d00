package unnamed;

/**
 * Stands in for the owner a CancellableDelayedTask tells when its callback is done (an SDK internal
 * under an invented name): whether it ran (true) or was cancelled (false).
 */
public interface CallbackOwner {
    void onCallbackFinished(DelayedCallback callback, boolean ran);
}
