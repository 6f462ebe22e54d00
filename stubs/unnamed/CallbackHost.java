package unnamed;

/**
 * Stands in for the listener set a WeakCallbackTask notifies (Google Mobile Ads' zzddr-style
 * listener set, under an invented name).
 */
public interface CallbackHost {
    void notifyListeners(ListenerEvent event);
}
