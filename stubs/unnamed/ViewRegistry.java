// Stand-in for the copied AndroidX ViewCompat registry of views (weak keys) the first commit reads.
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static WeakHashMap views = new WeakHashMap();
}
