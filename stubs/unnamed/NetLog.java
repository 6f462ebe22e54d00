// Stand-in for Volley's VolleyLog as Google Mobile Ads' copy uses it.
package unnamed;

import android.util.Log;

public final class NetLog {
    public static final String TAG = "Volley";
    public static boolean enabled = Log.isLoggable(TAG, Log.VERBOSE);

    private NetLog() {
    }

    public static void verbose(String message) {
        if (enabled) {
            Log.v(TAG, message);
        }
    }

    /**
     * Unlike Volley, this and error add no thread-and-caller prefix to the message.
     */
    public static void debug(String format, Object[] args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void error(String format, Object[] args) {
        Log.e(TAG, String.format(format, args));
    }
}
