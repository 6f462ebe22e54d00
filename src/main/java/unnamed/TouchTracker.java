package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Remembers where the last touch on a tracked view went down, in screen coordinates, for views
 * that place popups or decide on gestures from it.
 */
public final class TouchTracker {
    public static float lastRawX;
    public static float lastRawY;
    public static View lastView;

    private TouchTracker() {
    }

    public static void trackTouch(MotionEvent event, View view) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastRawX = event.getRawX();
            lastRawY = event.getRawY();
            lastView = view;
        }
    }
}
