// Stand-in for AndroidX's ListViewAutoScrollHelper runnable state (private there): the target, the list, its ramp and flags.
package unnamed;

import android.widget.ListView;

public class AutoScroller {
    public final ScrollTargetView target;
    public final ListView listView;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ScrollTargetView target, ListView listView) {
        this.target = target;
        this.listView = listView;
    }

    /** Whether the list can still scroll the way the ramp's velocity points. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
