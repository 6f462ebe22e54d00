// The app icon view's long-click handler: hands the item and its index to the listener (app code the first commit lacks).
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.model.Item;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final TaggedHolder holder;
    public final ItemActionListener listener;
    public final Item item;
    public final int index;

    public ItemLongClickListener(TaggedHolder holder, ItemActionListener listener, Item item, int index) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener != null && listener.onItemLongClick(view, item, index);
    }
}
