package unnamed;

import android.os.Build;
import android.view.WindowManager;

/**
 * Window flags shared by the overlays.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Lets the overlay window extend into the display cutout (API 28+).
     */
    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
