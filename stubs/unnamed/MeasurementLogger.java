package unnamed;

import android.util.Log;

/**
 * Stands in for Firebase measurement's logger (zzhe's role, under an invented name): its verbose
 * channel, to logcat.
 */
public class MeasurementLogger {
    public final Channel logChannel = new Channel();
    public boolean initialized;

    /** One log level of the measurement logger. */
    public static class Channel {
        public void log(Object value, String message) {
            Log.v("FA", message + ": " + value);
        }
    }
}
