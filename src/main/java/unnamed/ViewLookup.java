package unnamed;

import android.view.View;

/**
 * The same look-up as ViewFinder, under the name some bindings use.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    public static <T extends View> T findById(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
