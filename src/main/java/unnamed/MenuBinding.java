/*
 * Holds the root and the two buttons of the menu layout. bind looks up both buttons under the root
 * and reports a missing one through ErrorReporter.fail, giving its resource name.
 */
package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;

/**
 * The two-button menu behind a row of the LockScreenExt stack (view_ls_ext_menu).
 */
public final class MenuBinding {
    public final View root;
    public final View firstButton;
    public final View secondButton;

    public MenuBinding(View root, View firstButton, View secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static MenuBinding bind(View root) {
        View first = ViewFinder.findChildViewById(R.id.tvMenuFirst, root);
        View second = ViewFinder.findChildViewById(R.id.tvMenuSecond, root);
        // When both buttons are missing, the message names only tvMenuFirst.
        if (first == null || second == null) {
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources()
                    .getResourceName(first == null ? R.id.tvMenuFirst : R.id.tvMenuSecond)));
        }
        return new MenuBinding(root, first, second);
    }
}
