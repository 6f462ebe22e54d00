package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the viewer's thumbnail strip to an item at `gravity` (CENTER here) and, when snapEnabled,
 * tells snapListener (a ValueObserver) the snapped position once the strip stops.
 */
public final class ThumbSnapHelper extends LinearSnapHelper {
    public int gravity;
    public RecyclerView recyclerView;
    public Object snapListener;
    public boolean snapEnabled;
    public int lastSnapped = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || !snapEnabled || view.getLayoutManager() == null) {
                return;
            }
            View snap = findSnapView(view.getLayoutManager(), false);
            int position = snap == null ? RecyclerView.NO_POSITION : view.getChildAdapterPosition(snap);
            if (position != RecyclerView.NO_POSITION && position != lastSnapped) {
                lastSnapped = position;
                if (snapListener instanceof ValueObserver) {
                    ((ValueObserver) snapListener).onChanged(position);
                }
            }
        }
    };

    public ThumbSnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(view);
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
        }
    }

    /** The child nearest the strip's centre (checkEdges is not used for the centre). */
    public View findSnapView(RecyclerView.LayoutManager manager, boolean checkEdges) {
        return super.findSnapView(manager);
    }
}
