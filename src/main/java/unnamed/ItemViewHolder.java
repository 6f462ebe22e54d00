/*
 * Holds an ItemOptionBinding and its adapter, using the binding's root as the item view. It sets a
 * MenuActionClickListener of kind 5 on that root, which gets a reference back to this holder.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends androidx.recyclerview.widget.s {
    public final ItemOptionAdapter adapter;
    public final ItemOptionBinding item;

    public ItemViewHolder(ItemOptionAdapter itemOptionAdapter, ItemOptionBinding itemOptionBinding) {
        super(itemOptionBinding.root);
        this.adapter = itemOptionAdapter;
        this.item = itemOptionBinding;
        itemOptionBinding.root.setOnClickListener(new MenuActionClickListener(this, (byte) 5));
    }
}
