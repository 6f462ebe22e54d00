/*
 * Lets notification rows be swiped away but not dragged; each swipe goes to the adapter's onSwipe.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe of a notification row (not the header) to either side: the adapter cancels it.
 */
public final class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final NotificationAdapter adapter;

    public ItemTouchCallback(NotificationAdapter adapter) {
        // 0 drag directions, so rows never move; they can be swiped left or right.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // Position 0 is the header and -1 (NO_POSITION) a row being removed; both get 0, so
        // neither can be swiped.
        return holder.getBindingAdapterPosition() <= 0 ? 0 : super.getSwipeDirs(recyclerView, holder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // Reordering is not supported, so no move is ever accepted.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        adapter.onSwipe(holder);
    }
}
