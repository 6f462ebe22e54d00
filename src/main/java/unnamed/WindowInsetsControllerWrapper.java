/*
 * Wraps androidx's WindowInsetsControllerCompat for one window, built from that window and its
 * decor view. setSystemBarsBehavior passes the behavior through unchanged. hideSystemBars hides
 * every system-bar type in one call.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A window's system-bar controller. */
public final class WindowInsetsControllerWrapper {
    public final WindowInsetsControllerCompat controller;

    public WindowInsetsControllerWrapper(Window window, View decorView) {
        this.controller = new WindowInsetsControllerCompat(window, decorView);
    }

    /** 2 lets the bars show transiently on a swipe. */
    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    public void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }
}
