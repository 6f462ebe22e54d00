package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The owner of ItemViewHolder rows (an item-option list); the first commit holds no list of this kind,
 * so its rows and binding are left to the subclass that shows one.
 */
public abstract class ItemOptionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
}
