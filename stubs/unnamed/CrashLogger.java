// Stand-in for Firebase Crashlytics' logger (renamed; not served): debug messages to logcat.
package unnamed;

import android.util.Log;


public final class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    public void debug(String message) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", message);
    }
}
