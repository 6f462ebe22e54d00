package unnamed;

import android.view.View;
import android.view.Window;

/** Holds a window's system-bar controller (a WindowInsetsControllerWrapper). */
public final class WindowInsetsHelper {
    public final Object controller;

    public WindowInsetsHelper(Window window, View decorView) {
        this.controller = new WindowInsetsControllerWrapper(window, decorView);
    }
}
