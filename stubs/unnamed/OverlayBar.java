package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for the overlay's home bar as ViewRemovalTask re-attaches it to its window.
 */
public class OverlayBar extends FrameLayout {
    public OverlayBar(Context context) {
        super(context);
    }
}
