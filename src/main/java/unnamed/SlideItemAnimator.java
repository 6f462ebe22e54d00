package unnamed;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row changes of the notification lists while they are cleared: removed rows slide out sideways.
 */
public final class SlideItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        View row = holder.itemView;
        dispatchRemoveStarting(holder);
        row.animate().translationX(row.getWidth()).alpha(0f).setDuration(getRemoveDuration()).withEndAction(() -> {
            row.setTranslationX(0f);
            row.setAlpha(1f);
            dispatchRemoveFinished(holder);
        }).start();
        return false;
    }
}
