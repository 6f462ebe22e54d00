package unnamed;

import android.view.View;

/**
 * An included status row of the control centre (view_control_center's llStatusBar and
 * llStatusBar1), kept by its root so it can move with the panel.
 */
public final class CCStatusBarBinding {
    public final View root;

    public CCStatusBarBinding(View root) {
        this.root = root;
    }

    public static CCStatusBarBinding bind(View root) {
        return new CCStatusBarBinding(root);
    }
}
