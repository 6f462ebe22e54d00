package unnamed;

import android.app.Activity;

/**
 * Lets the ringing screen show over the lock screen and wake the display.
 */
public final class ActivityCompatHelper {
    private ActivityCompatHelper() {
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
