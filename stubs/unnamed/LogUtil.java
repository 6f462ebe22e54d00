package unnamed;

import android.util.Log;

/**
 * Stands in for Media3's Log as PlaybackLoadControl calls it: a warning to logcat.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
