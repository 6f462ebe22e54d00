package unnamed;

import android.view.View;

/**
 * Takes an item view off its desktop or dock page (the item's app was uninstalled; kind 0 an app,
 * 1 an emptied folder, 2 and 3 a widget).
 */
public final class CellRemoveTask implements Runnable {
    public final CellContainer container;
    public final View view;
    public final byte kind;

    public CellRemoveTask(CellContainer container, View view, byte kind) {
        this.container = container;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // the removal may arrive twice (LauncherApps and the package broadcast): a view already gone
        // keeps its old cell in its layout params, which another icon may hold by now
        if (this.view.getParent() == this.container) this.container.removeView(this.view);
    }
}
