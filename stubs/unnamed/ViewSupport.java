// Stand-in for AndroidX ViewCompat's static view-tag map that the library copies touch.
package unnamed;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap<android.view.View, Object> viewTags = new WeakHashMap<>();

    private ViewSupport() {
    }
}
