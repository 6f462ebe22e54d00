package unnamed;

import android.util.Log;

/**
 * Stands in for WorkManager's Logger as these copies use it: prefixed tags, and a logger writing to
 * logcat.
 */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String tagWithPrefix(String tag) {
        String full = "WM-" + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }

    public static String makeTag(String tag) {
        return tagWithPrefix(tag);
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** The same with the errors that came with the message. */
    public void debug(String tag, String message, Throwable[] errors) {
        Log.d(tag, message, errors.length > 0 ? errors[0] : null);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
