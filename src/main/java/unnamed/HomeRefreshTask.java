package unnamed;

import com.ralrefen.openlauncher.activity.Home;

/**
 * Home after the app list changed (DispatchHolder as AppManager listener): kind 0 the apps were
 * loaded, reload the desktop; 1 an app was removed from the desktop pages, 2 from the dock pages:
 * drop pages left empty.
 */
public final class HomeRefreshTask implements Runnable {
    public final DispatchHolder holder;
    public final byte kind;

    public HomeRefreshTask(DispatchHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Home home = (Home) this.holder.target;
        if (home.binding == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                home.binding.desktop.refresh();
                return;
            case 1:
                home.binding.desktop.refreshPages();
                return;
            default:
                home.binding.dock.refreshPages();
        }
    }
}
