/*
 * Plain holder for the views of notification_header_tv_time: four digit views, the dot, the row
 * holding them, the text clock and the root. It does no lookup of its own, so callers must pass
 * the views in constructor order.
 */
package unnamed;

import android.view.View;

/**
 * Views of notification_header_tv_time: four digit images, the dot, their row and the text clock.
 */
public final class NHeaderTvTimeBinding {
    public final View root;
    public final View digit0;
    public final View digit1;
    public final View digit2;
    public final View digit3;
    public final View dot;
    public final View imageLayout;
    public final View timeText;

    public NHeaderTvTimeBinding(View root, View digit0, View digit1, View digit2, View digit3, View dot, View imageLayout, View timeText) {
        this.root = root;
        this.digit0 = digit0;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.dot = dot;
        this.imageLayout = imageLayout;
        this.timeText = timeText;
    }
}
