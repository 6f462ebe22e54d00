package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for Material's NavigationBarMenuView (obfuscated lv2) as AdaptiveBottomNavigationView
 * extends it: a view group of item views with its menu, label visibility mode (-1 auto) and
 * selected item.
 */
public abstract class lv2 extends ViewGroup {
    public final pn2 menu = new pn2();
    public int labelVisibilityMode = -1;
    public int selectedItemPosition;

    public lv2(Context context) {
        super(context);
    }

    public pn2 getMenu() {
        return menu;
    }

    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }
}
