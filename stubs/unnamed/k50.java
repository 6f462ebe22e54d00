package unnamed;

import android.util.Log;

/**
 * Stands in for CameraView's CameraLogger (obfuscated k50): a(tag) makes a logger for that tag,
 * writing to logcat.
 */
public final class k50 {
    public final String tag;

    private k50(String tag) {
        this.tag = tag;
    }

    public static k50 a(String tag) {
        return new k50(tag);
    }

    public void log(String message) {
        Log.i(tag, message);
    }
}
