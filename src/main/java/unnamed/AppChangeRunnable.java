package unnamed;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.HomeOptimizing;

/**
 * Home hears on its UI thread that AppManager's app list changed (the listener's target is Home).
 * Kind 1, an app was added: it goes on the desktop, and the optimizing overlay shows it and starts
 * its pass. Kind 0, an app was removed: it leaves the search results, and an overlay still showing
 * it fades out.
 */
public final class AppChangeRunnable implements Runnable {
    public final DispatchHolder listener;
    public final App app;
    public final byte kind;

    public AppChangeRunnable(DispatchHolder listener, App app, byte kind) {
        this.listener = listener;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Home home = (Home) listener.target;
        if (home.homeViewHolder == null) {
            return;
        }
        HomeOptimizing optimizing = home.homeViewHolder.homeOptimizing;
        if (kind == 1) {
            // as a fresh Home's desktop load does: an app with no desktop row takes the first free cell
            Item item = Item.newAppItem(app);
            if ((item.getX() == -1 || item.getY() == -1) && item.getState() != 2) {
                home.homeViewHolder.desktop.addItemToPage(item, 0);
            }
            if (optimizing != null) {
                optimizing.setAppAdded(app);
                optimizing.startOptimizing();
            }
            return;
        }
        if (home.homeViewHolder.shApps != null && home.homeViewHolder.shApps.apps.remove(app)) {
            home.homeViewHolder.shApps.updateList();
        }
        if (optimizing != null && optimizing.app == app) {
            optimizing.fadeOut();
        }
    }
}
