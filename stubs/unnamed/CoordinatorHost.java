// Stand-in for CoordinatorLayout's private inset state (mLastInsets, mDrawStatusBarBackground) that DispatchAdapter's inset listener copy writes.
package unnamed;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorHost extends CoordinatorLayout {
    /** The insets applied last. */
    public InsetsState n;
    /** Whether the status-bar background is drawn (a positive top inset). */
    public boolean o;

    public CoordinatorHost(Context context) {
        super(context);
    }
}
