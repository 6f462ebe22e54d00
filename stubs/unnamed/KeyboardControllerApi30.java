package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stands in for AndroidX SoftwareKeyboardControllerCompat's API 30 implementation: shows the
 * keyboard for view through its window insets controller.
 */
public class KeyboardControllerApi30 {
    public final byte kind;
    public View view;

    public KeyboardControllerApi30(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public void show() {
        if (view != null && view.getWindowInsetsController() != null) {
            view.getWindowInsetsController().show(WindowInsets.Type.ime());
        }
    }

    public void hide() {
        if (view != null && view.getWindowInsetsController() != null) {
            view.getWindowInsetsController().hide(WindowInsets.Type.ime());
        }
    }
}
