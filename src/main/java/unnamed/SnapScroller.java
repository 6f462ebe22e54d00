/*
 * LinearSmoothScroller whose behaviour is chosen by kind, with owner cast to a different type for
 * each kind. For kind 0, owner is a PagingSnapHelper: speed comes from its millisPerInch over
 * screen density, and once the target is found the scroll is replaced by one that ends at the
 * helper's snap distance. For kind 1, owner is a StickyHeaderGridLayoutManager, and vertical
 * scrolls are fitted so the target lands below that position's sticky header. Every other case
 * falls back to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.view.StickyHeaderGridLayoutManager;

public final class SnapScroller extends LinearSmoothScroller {
    public final byte kind;
    public final Object owner;

    public SnapScroller(byte b, Context context, Object owner2) {
        super(context);
        this.kind = b;
        this.owner = owner2;
    }

    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 0:
                // Gives time per pixel as millisPerInch divided by densityDpi, read from the
                // helper on each call so later changes to it take effect.
                return ((PagingSnapHelper) this.owner).millisPerInch / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    public int calculateDyToMakeVisible(View view, int i) {
        switch (this.kind) {
            case 1:
                StickyHeaderGridLayoutManager stickyHeaderGridLayoutManager = (StickyHeaderGridLayoutManager) this.owner;
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                // Stays 0, meaning no vertical movement, when there is no layout manager or it
                // cannot scroll vertically.
                int i2 = 0;
                // Keep the target below the sticky header when scrolling vertically
                if (!(layoutManager == null || !layoutManager.canScrollVertically())) {
                    // The visible window starts at top padding plus the header height for the
                    // view's position (padding 0 and a 48 px header put the top edge at 48) and
                    // ends at height minus bottom padding.
                    i2 = calculateDtToFit(layoutManager.getDecoratedTop(view), layoutManager.getDecoratedBottom(view), layoutManager.getPaddingTop() + stickyHeaderGridLayoutManager.getStickyHeaderHeight(stickyHeaderGridLayoutManager.getPosition(view)), layoutManager.getHeight() - layoutManager.getPaddingBottom(), i);
                }
                return i2;
            default:
                return super.calculateDyToMakeVisible(view, i);
        }
    }

    public void onTargetFound(View view, RecyclerView.State recyclerState, RecyclerView.SmoothScroller.Action action) {
        switch (this.kind) {
            case 0:
                PagingSnapHelper snapHelper = (PagingSnapHelper) this.owner;
                RecyclerView recyclerView = snapHelper.recyclerView;
                // Without an attached RecyclerView or layout manager, the action is left as it is.
                if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                    // Element 0 is the x distance and element 1 the y distance from the view to
                    // its snap position.
                    int[] calculateDistanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), view);
                    int i = calculateDistanceToFinalSnap[0];
                    int i2 = calculateDistanceToFinalSnap[1];
                    // Duration is based on the larger axis distance; for example, dx -300 and dy
                    // 40 give 300 px.
                    int calculateTimeForDeceleration = calculateTimeForDeceleration(Math.max(Math.abs(i), Math.abs(i2)));
                    // A time of 0 or less leaves the action unchanged.
                    if (calculateTimeForDeceleration > 0) {
                        action.update(i, i2, calculateTimeForDeceleration, super.mDecelerateInterpolator);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onTargetFound(view, recyclerState, action);
                return;
        }
    }
}
