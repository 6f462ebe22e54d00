/*
 * An ItemTouchHelper built from a callback and bound to a RecyclerView through attachTo.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemTouchHelper attached to a list with attachTo.
 */
public class ItemTouchAttacher extends ItemTouchHelper {
    public ItemTouchAttacher(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
