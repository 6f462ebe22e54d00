package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Holds a window's system-bar controller (a WindowInsetsControllerWrapper). Also the base
 * ImmersiveWindowHelper extends (androidx.core's WindowInsetsControllerCompat.Impl role): the
 * window whose system-UI flags it sets.
 */
public class WindowInsetsHelper {
    public final Object controller;
    public Window window;

    public WindowInsetsHelper(Window window, View decorView) {
        this.controller = new WindowInsetsControllerWrapper(window, decorView);
    }

    public WindowInsetsHelper(Window window, WindowController controller, byte kind) {
        this.window = window;
        this.controller = controller;
    }

    public void setImmersive(boolean immersive) {
    }

    public void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
