package unnamed;

/**
 * The dock size picked in the number-picker dialog of SettingsDock.
 */
public interface ValueListener extends NumberPickCallback {
    void setDockSize(int value);

    @Override
    default void onNumberPicked(int value) {
        setDockSize(value);
    }
}
