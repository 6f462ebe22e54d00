/*
 * Starts dragging the holder's row through the adapter's ItemTouchHelper the moment a finger
 * touches down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 1: pressing a slide-menu settings row's drag handle starts dragging the row.
 */
public final class TouchListener2 implements View.OnTouchListener {
    public final IconPackViewHolder holder;
    public final byte kind;

    public TouchListener2(IconPackViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only a down is consumed, and only when the adapter has an ItemTouchHelper; otherwise
        // returning false lets the view handle the touch normally.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && holder.adapter.itemTouchHelper != null) {
            holder.adapter.itemTouchHelper.startDrag(holder);
            return true;
        }
        return false;
    }
}
