package unnamed;

import android.view.View;

import com.aitsuki.swipe.SwipeLayout;

/**
 * Receives swipe start and scroll deltas for a layout's front and rear views.
 */
public interface SwipeListener {
    void onSwipeStarted(SwipeLayout layout, View front, View rear);
    void onSwipeScrolled(View front, int dx, int dy);
}
