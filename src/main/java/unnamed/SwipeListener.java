package unnamed;

import android.view.View;

import com.aitsuki.swipe.SwipeLayout;

/**
 * Receives swipe start and scroll deltas for a layout's front and rear views.
 */
public interface SwipeListener {
    default void onSwipeStarted(SwipeLayout layout, View front, View rear) {
    }

    default void onSwipeScrolled(View front, int dx, int dy) {
    }

    /** A drag layout was swiped away by the distance (in px); nothing happens unless overridden. */
    default void onSwipeDismiss(float distance) {
    }
}
