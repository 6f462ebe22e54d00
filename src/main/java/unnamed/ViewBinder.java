/*
 * Wraps a non-null root view in a ViewBindingHolder; a null root throws NullPointerException with
 * the message "rootView".
 */
package unnamed;

import android.view.View;

/**
 * Binds a clock page's root view.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static ViewBindingHolder bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewBindingHolder(view);
    }
}
