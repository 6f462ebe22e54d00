/*
 * Static view helpers for setting the visibility of a list of views, converting dp to pixels and
 * reading the status bar height. It also holds a delegate created once by reflection and a no-op
 * delegate.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils {
    public static final ViewDelegate viewDelegate;
    public static final NoopViewDelegate noopDelegate = new NoopViewDelegate();

    static {
        // If reflective construction of ViewDelegateImpl throws, viewDelegate is left null.
        ViewDelegate tempDelegate = null;
        try {
            tempDelegate = (ViewDelegate) ViewDelegateImpl.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // ignored
        }
        viewDelegate = tempDelegate;
    }

    public static void setVisibility2(ArrayList<View> views, int visibility) {
        // Walks the list from its end to its start, giving each view the same visibility. An empty
        // list does nothing.
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            view.setVisibility(visibility);
        }
    }

    public static float dpToPx(float dp, Context context) {
        // Multiplies by the screen density without rounding, so at density 2.0, 16 dp becomes 32
        // px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** The status bar's height from the system dimen, 0 where there is none. */
    public static int getStatusBarHeight(Context context) {
        // The id is looked up by name at runtime in the android package, and getIdentifier returns
        // 0 when no such resource exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
