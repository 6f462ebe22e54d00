package unnamed;

import android.view.View;

/** An empty album's message (its root). */
public final class EmptyStateBinding {
    public final View root;

    public EmptyStateBinding(View root) {
        this.root = root;
    }
}
