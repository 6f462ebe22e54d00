package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for Material's NavigationBarMenuView (obfuscated lv2) as AdaptiveBottomNavigationView
 * extends it: a view group of item views with its menu, label visibility mode (-1 auto) and
 * selected item.
 */
public abstract class NavigationItemsView extends ViewGroup {
    public final NavigationMenuItems menu = new NavigationMenuItems();
    public int labelVisibilityMode = -1;
    public int selectedItemPosition;

    public NavigationItemsView(Context context) {
        super(context);
    }

    public NavigationMenuItems getMenu() {
        return menu;
    }

    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }
}
