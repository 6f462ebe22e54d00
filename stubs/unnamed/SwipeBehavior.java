// Stand-in for SwipeDismissBehavior's private swipe direction (d) as DispatchAdapter's accessibility-dismiss copy reads it.
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeBehavior<V extends View> extends SwipeDismissBehavior<V> {
    public byte d = (byte) SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        d = (byte) direction;
    }

    public boolean v(View view) {
        return canSwipeDismissView(view);
    }
}
