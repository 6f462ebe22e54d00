package unnamed;

import android.view.Menu;

/**
 * Stands in for AndroidX MenuBuilder: a menu with its root and its mode callback.
 */
public abstract class MenuModel implements Menu {
    public MenuModeCallback callback;

    public MenuModel getRootMenu() {
        return this;
    }

    /** Closes the menu; allMenusAreClosing tells presenters that the whole menu tree is closing. */
    public void close(boolean allMenusAreClosing) {
        close();
    }
}
