package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for an overlay view (notch bar, status views) as ViewRemovalTask re-attaches it to its window.
 */
public class OverlayView extends FrameLayout {
    public OverlayView(Context context) {
        super(context);
    }
}
