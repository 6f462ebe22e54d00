package unnamed;

import android.util.Log;

/**
 * Stands in for CameraView's CameraLogger (obfuscated k50): a(tag) makes a logger for that tag,
 * writing to logcat.
 */
public final class CameraLog {
    public final String tag;

    private CameraLog(String tag) {
        this.tag = tag;
    }

    public static CameraLog a(String tag) {
        return new CameraLog(tag);
    }

    public void log(String message) {
        Log.i(tag, message);
    }
}
