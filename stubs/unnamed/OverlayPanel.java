package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for the overlay's control panel as ViewRemovalTask re-attaches it to its window.
 */
public class OverlayPanel extends FrameLayout {
    public OverlayPanel(Context context) {
        super(context);
    }
}
