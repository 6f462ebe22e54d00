// Stand-in for the datatransport/ads logger channel (renamed) the copied SQLite helpers write to.
package unnamed;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "AppHelper", message);
    }

    public void logWithArg(String arg, String message) {
        log(message + ": " + arg);
    }

    public void logWithArgs(String arg, Object arg2, String message) {
        log(message + ": " + arg + ", " + arg2);
    }
}
