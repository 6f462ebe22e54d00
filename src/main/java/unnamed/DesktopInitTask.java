/*
 * Carries a loaded item list and grid size to the desktop view and applies them in one init call
 * when run, so loading can happen elsewhere and only init runs on the thread the task is posted
 * to.
 */
package unnamed;

import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.view.Desktop;

import java.util.ArrayList;

/**
 * Shows the items DesktopLoadTask loaded on the desktop (on the UI thread).
 */
public final class DesktopInitTask implements Runnable {
    public final Desktop desktop;
    public final ArrayList<Item> items;
    public final int rows;
    public final int columns;

    public DesktopInitTask(Desktop desktop, ArrayList<Item> items, int rows, int columns) {
        this.desktop = desktop;
        this.items = items;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public final void run() {
        this.desktop.init(this.items, this.rows, this.columns);
    }
}
