package unnamed;

import android.view.View;

/**
 * A drag waiting to finish (TaggedDelegate kind 13): the grid it ends on and the item view it leaves
 * last there. The first commit names it but lacks it.
 */
public final class PendingDrag {
    public final ItemDragHandler grid;
    public final View item;

    public PendingDrag(ItemDragHandler grid, View item) {
        this.grid = grid;
        this.item = item;
    }
}
