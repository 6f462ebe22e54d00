/*
 * Provides static one-line wrappers over platform calls for system bar appearance and behaviour
 * through WindowInsetsController, ICU unit width, and process exit history from ActivityManager.
 * For setSystemBarsAppearance, only bits in the mask change. Each of those bits is set on if it is
 * also in the value, and cleared otherwise.
 */
package unnamed;

import android.app.ActivityManager;
import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatter;
import android.icu.number.NumberFormatterSettings;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SystemBarsHelper {

    /**
     * Passing the flag as both value and mask turns light navigation bars on and leaves status bar
     * appearance alone.
     */
    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    /**
     * A value of 0 under the status mask clears only the light status bar bit.
     */
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }

    /**
     * Hidden bars reappear for a while when the user swipes from the screen edge.
     */
    public static void setTransientBarsBySwipe(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * FULL_NAME spells units out, so a length shows the whole unit word rather than its
     * abbreviation.
     */
    public static NumberFormatterSettings fullUnitWidth(LocalizedNumberFormatter formatter) {
        return formatter.unitWidth(NumberFormatter.UnitWidth.FULL_NAME);
    }

    /**
     * A pid of 0 matches any process of the package, and maxNum caps how many records come back.
     */
    public static List getProcessExitReasons(ActivityManager manager, String packageName, int maxNum) {
        return manager.getHistoricalProcessExitReasons(
                packageName,
                0,
                maxNum
        );
    }

    /**
     * A value of 0 under the navigation mask clears only the light navigation bar bit.
     */
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    public static void resetSystemBarsAppearance(WindowInsetsController controller) {
        // A value of 0 with this mask clears the light status and navigation bar flags.
        controller.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        );
    }

    /**
     * SHORT shows units in their abbreviated form.
     */
    public static NumberFormatterSettings shortUnitWidth(LocalizedNumberFormatter formatter) {
        return formatter.unitWidth(NumberFormatter.UnitWidth.SHORT);
    }
}
