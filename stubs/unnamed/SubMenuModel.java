package unnamed;

import android.view.MenuItem;

/**
 * Stands in for AndroidX SubMenuBuilder: a submenu with its parent menu and its item.
 */
public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuItem menuItem;
}
