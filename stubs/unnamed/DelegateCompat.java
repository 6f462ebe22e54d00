package unnamed;

import android.view.View;

/**
 * Stands in for AndroidX's AccessibilityDelegateCompat as ViewTagCompat installs it: wraps the
 * view's original platform delegate (or the default) behind a bridge.
 */
public class DelegateCompat {
    public final View.AccessibilityDelegate original;
    public final DelegateBridge bridge;

    public DelegateCompat() {
        this(new View.AccessibilityDelegate());
    }

    public DelegateCompat(View.AccessibilityDelegate original) {
        this.original = original;
        this.bridge = new DelegateBridge(this);
    }
}
