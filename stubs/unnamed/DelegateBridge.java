package unnamed;

import android.view.View;

/**
 * Stands in for AndroidX's AccessibilityDelegateCompat.AccessibilityDelegateAdapter: the platform
 * delegate that carries a compat delegate.
 */
public class DelegateBridge extends View.AccessibilityDelegate {
    public final DelegateCompat compat;

    public DelegateBridge(DelegateCompat compat) {
        this.compat = compat;
    }
}
