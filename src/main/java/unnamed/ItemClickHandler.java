// The app icon view's click handler: hands the tapped item and its index to the listener (app code the first commit lacks).
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralrefen.openlauncher.model.Item;

public final class ItemClickHandler implements View.OnClickListener {
    public final Context context;
    public final View view;
    public final Item item;
    public final int index;
    public final ItemActionListener listener;

    public ItemClickHandler(Context context, View view, Item item, int index, ItemActionListener listener) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(view, item, index);
        }
    }
}
