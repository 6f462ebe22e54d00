package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.List;

/**
 * Logs a caught exception under the launcher's tag, after the caller's context text; and the small
 * string helpers that the log lines use.
 */
public final class ErrorLogger {
    private static final String TAG = "Launcher";

    private ErrorLogger() {
    }

    public static void log(Throwable e, CharSequence prefix) {
        Log.e(TAG, String.valueOf(prefix) + e, e);
    }

    public static void logError(Throwable e, CharSequence prefix) {
        log(e, prefix);
    }

    public static void logException(Throwable e, CharSequence prefix) {
        log(e, prefix);
    }

    public static void logWithPrefix(Throwable e, CharSequence prefix) {
        log(e, prefix);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static void appendParts(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** The element count places from the end: fromEnd(list, 1) is the last one. */
    public static <T> T fromEnd(List<T> list, int count) {
        return list.get(list.size() - count);
    }

    /** (end - start) * fraction + base. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static void saveInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
