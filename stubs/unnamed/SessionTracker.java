// Stand-in for the Facebook SDK's SessionLogger state (not served): the current session, the log tag and the app id.
package unnamed;

public final class SessionTracker {
    public static final String TAG = "SessionTracker";
    public static AdSession current;
    public static String appId;
}
