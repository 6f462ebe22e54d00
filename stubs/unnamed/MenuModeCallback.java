package unnamed;

/**
 * Stands in for AndroidX MenuBuilder.Callback's mode change, called onMenuModeChange or
 * onMenuModeChanged in the copies here; each name leads to the other's implementation.
 */
public interface MenuModeCallback {
    default void onMenuModeChange(MenuModel menu) {
        onMenuModeChanged(menu);
    }

    default void onMenuModeChanged(MenuModel menu) {
    }
}
