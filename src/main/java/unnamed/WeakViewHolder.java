/*
 * Keeps a View only weakly, along with a string tag, so holding one does not keep the view alive.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewHolder {

    public final WeakReference viewRef;
    public final String tag;

    public WeakViewHolder(View view, String tag) {
        // A null view fails here, not later.
        view.getClass();
        this.viewRef = new WeakReference(view);
        this.tag = tag;
    }

    /**
     * Returns null once the view has been garbage collected, so callers must check the result.
     */
    public final View getView() {
        return (View) viewRef.get();
    }
}
