/*
 * Replaces one view with another inside a cell container: the old view is removed, and the new
 * view is added at the item's cell position and span. The byte type chosen at construction picks a
 * branch in run(), and both branches take the same steps.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.view.Desktop;

public final class ItemMoveRunnable implements Runnable {
    public final byte type;
    public final CellContainer container;
    public final View oldView;
    public final View newView;
    public final Item item;

    /**
     * Stores the container, both views and the item; nothing is read from the item until run(), so
     * a position or span changed in between is the one used.
     */
    public ItemMoveRunnable(CellContainer container, View oldView, View newView, Item item,
                            byte type) {
        this.type = type;
        this.container = container;
        this.oldView = oldView;
        this.newView = newView;
        this.item = item;
    }

    @Override
    public final void run() {
        byte type = this.type;
        Item item = this.item;
        View oldView = this.oldView;
        switch (type) {
            case 0:
                {
                    int mode = Desktop.mode;
                    CellContainer container = this.container;
                    // Removing the old view first frees its cells before the new view is placed at
                    // the item's x, y and span; for example an item at (2, 1) spanning 2 by 1 puts
                    // newView across cells (2, 1) and (3, 1).
                    container.removeView(oldView);
                    int x = item.getX();
                    int y = item.getY();
                    int spanX = item.getSpanX();
                    int spanY = item.getSpanY();
                    container.addViewInCell(newView, x, y, spanX, spanY);
                    return;
                }
            default:
                {
                    int mode = Desktop.mode;
                    CellContainer container = this.container;
                    // Same removal, then the same placement from the item's position and span as
                    // the first branch.
                    container.removeView(oldView);
                    int x = item.getX();
                    int y = item.getY();
                    int spanX = item.getSpanX();
                    int spanY = item.getSpanY();
                    container.addViewInCell(newView, x, y, spanX, spanY);
                    return;
                }
        }
    }
}
