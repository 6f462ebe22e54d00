// Stand-in for the Facebook SDK's SessionLogger (not served): sessions started and reported are counted, nothing is sent.
package unnamed;

import android.content.Context;

public final class SessionReporter {
    public static int started;
    public static int reported;

    public static synchronized void start(Context context, String activityName, String appId) {
        started++;
    }

    public static synchronized void report(String activityName, AdSession session, String appId) {
        reported++;
    }
}
