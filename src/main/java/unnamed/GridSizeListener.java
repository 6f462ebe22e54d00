package unnamed;

/**
 * The desktop grid size picked in the number-picker dialog of SettingsDesktop.
 */
public interface GridSizeListener extends NumberPickCallback {
    void setDesktopGridSize(int size);

    @Override
    default void onNumberPicked(int value) {
        setDesktopGridSize(value);
    }
}
