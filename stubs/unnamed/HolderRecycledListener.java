package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView.RecyclerListener: told when a view holder is recycled.
 */
public interface HolderRecycledListener {
    void noopScroll(RecyclerView.ViewHolder holder);
}
