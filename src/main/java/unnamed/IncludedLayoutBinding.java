package unnamed;

import android.view.View;

/** Recently deleted's loading placeholder (its root). */
public final class IncludedLayoutBinding {
    public final View root;

    public IncludedLayoutBinding(View root) {
        this.root = root;
    }
}
