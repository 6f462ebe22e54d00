/*
 * Callbacks for dropping a dragged item at a point, for clicks and for the last item view.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.model.Item;

public interface ItemDragHandler {
    boolean onDropItem(int x, int y, Item dragged);

    void onViewClick(View view);

    void setLastItem(View item);
}
