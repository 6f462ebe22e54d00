package unnamed;

/**
 * Told whether the camera torch is on.
 */
public interface FlashStateCallback {
    void onFlashState(boolean on);
}
