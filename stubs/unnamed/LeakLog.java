// Stand-in for Fresco's FLog (not served): formats and logs a warning.
package unnamed;

import android.util.Log;

public final class LeakLog {
    private LeakLog() {
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
