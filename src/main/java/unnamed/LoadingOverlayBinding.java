package unnamed;

import android.widget.FrameLayout;

/**
 * The root view of layout loading_overlay.
 */
public final class LoadingOverlayBinding {
    public final FrameLayout rootView;

    public LoadingOverlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }
}
