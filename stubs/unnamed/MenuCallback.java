package unnamed;

import android.view.MenuItem;

/**
 * Stands in for AndroidX MenuBuilder.Callback: told of a picked item and of a mode change. The
 * copies here name the menu and the methods two ways (MenuModel / ActionMenu); each implementer
 * writes the pair it uses.
 */
public interface MenuCallback {
    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(MenuModel menu) {
    }

    default boolean onLockRemoveRequested(ActionMenu menu, MenuItem item) {
        return false;
    }

    default void onEvent(ActionMenu menu) {
    }

    /** Toolbar form: the menu is about to be shown. */
    default void applyToolbarMenu(MenuModel menu) {
    }
}
