// The app icon view's touch handler (kind 0): marks the view touched while pressed and runs the click handler
// TaggedHolder keeps in third on release (app code the first commit lacks).
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ItemTouchListener implements View.OnTouchListener {
    public final TaggedHolder holder;
    public final byte kind;

    public ItemTouchListener(TaggedHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AppItemView itemView = (AppItemView) holder.second;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                itemView.setTouching(true);
                return true;
            case MotionEvent.ACTION_UP:
                itemView.setTouching(false);
                if (holder.third instanceof View.OnClickListener) {
                    ((View.OnClickListener) holder.third).onClick(view);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                itemView.setTouching(false);
                return true;
            default:
                return false;
        }
    }
}
