package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * The camera screens' full-screen keeper (kind 0 the camera, 1 its splash): whenever insets are
 * applied the system bars are hidden again.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsHelper helper;
    public final byte kind;

    public InsetsListener(WindowInsetsHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ((WindowInsetsControllerWrapper) helper.controller).hideSystemBars();
        return view.onApplyWindowInsets(insets);
    }
}
