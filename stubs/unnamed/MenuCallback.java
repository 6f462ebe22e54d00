package unnamed;

import android.view.MenuItem;

/**
 * Stands in for AndroidX MenuBuilder.Callback: told of a picked item and of a mode change.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    default void onMenuModeChange(MenuModel menu) {
    }
}
