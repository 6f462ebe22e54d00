package unnamed;

import android.view.View;

/**
 * A row of an item-option list (ItemViewHolder): its root view.
 */
public final class ItemOptionBinding {
    public final View root;

    public ItemOptionBinding(View root) {
        this.root = root;
    }
}
