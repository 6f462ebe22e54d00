package unnamed;

import android.view.View;

/**
 * Stands in for AndroidX ViewCompat's API 28 accessibility calls as ViewTagCompat makes them:
 * screen-reader focusable (primary state), pane title (description) and heading (secondary state).
 */
public final class AccessibilityPropertyApi {
    private AccessibilityPropertyApi() {
    }

    public static void setPrimaryState(View view, Boolean value) {
        view.setScreenReaderFocusable(value != null && value);
    }

    public static Boolean getPrimaryState(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setDescription(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static CharSequence getDescription(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setSecondaryState(View view, Boolean value) {
        view.setAccessibilityHeading(value != null && value);
    }

    public static Boolean getSecondaryState(View view) {
        return view.isAccessibilityHeading();
    }
}
