// Stand-in for AppCompat's ActionMenuPresenter.OverflowPopup (package-private there): the overflow menu's popup at its anchor.
package unnamed;

import android.view.View;

public class OverflowMenuPopup {
    public View anchorView;
    public boolean showing;

    /** Shows at the anchor when there is one. */
    public boolean tryShow() {
        if (showing) return true;
        if (anchorView == null) return false;
        show(0, 0, false, false);
        return true;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
