/*
 * Looks up the four clock views under the root, in the order icon, hour, time, minute. Each
 * missing id is reported by resource name through ErrorReporter.fail. The binding is then built
 * from the array in the same order.
 */
package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;

/**
 * Views of notification_header_time (the clock NHeaderTimeEdit edits).
 */
public final class NHeaderTimeBinding {
    public final View root;
    public final View icon;
    public final View hourText;
    public final View timeText;
    public final View minuteText;

    public NHeaderTimeBinding(View root, View icon, View hourText, View timeText, View minuteText) {
        this.root = root;
        this.icon = icon;
        this.hourText = hourText;
        this.timeText = timeText;
        this.minuteText = minuteText;
    }

    public static NHeaderTimeBinding of(View root) {
        int[] ids = {R.id.ivIcon, R.id.tvHour, R.id.nHeaderTvTime, R.id.tvMinute};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // views[i] pairs with ids[i], and the constructor takes them by index, so the order of
            // ids decides which field gets which view; change both together.
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            if (views[i] == null) {
                ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new NHeaderTimeBinding(root, views[0], views[1], views[2], views[3]);
    }
}
