package unnamed;

import android.view.View;

/**
 * Stands in for a drag layout's callback: after a drag, whether the parent may intercept at the
 * edge, and stopping swipe-to-refresh while dragging.
 */
public interface DragCallback {
    void afterDrag(View view);

    boolean allowParentInterceptOnEdge();

    void disableSwipeAndRefresh();
}
