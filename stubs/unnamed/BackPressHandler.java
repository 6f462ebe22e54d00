package unnamed;

/**
 * Stands in for AndroidX's OnBackPressedCallback as BackCallbackHelper registers it: told when back
 * is pressed.
 */
public interface BackPressHandler {
    void handleOnBackPressed();
}
