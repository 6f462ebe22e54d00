package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

/**
 * Stands in for the helper that lets a sent PendingIntent start an activity from the background
 * (API 34).
 */
public final class PendingIntentOptions {
    private PendingIntentOptions() {
    }

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
