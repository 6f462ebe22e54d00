package unnamed;

import java.util.ArrayList;

/**
 * Stands in for Material's menu of a navigation view (obfuscated pn2; MenuBuilder's role): l()
 * gives the visible items.
 */
public class NavigationMenuItems {
    public final ArrayList items = new ArrayList();

    public ArrayList l() {
        ArrayList visible = new ArrayList();
        for (Object item : items) {
            if (!(item instanceof android.view.MenuItem) || ((android.view.MenuItem) item).isVisible()) {
                visible.add(item);
            }
        }
        return visible;
    }
}
