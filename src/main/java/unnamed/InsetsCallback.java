package unnamed;

import android.view.View;

/**
 * Applies window insets to a view and returns what is left.
 */
public interface InsetsCallback {
    InsetsState applyWindowInsets(View view, InsetsState insets);
}
