// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: marks the app as in test mode for a test request.
package unnamed;

import android.content.Context;


public final class TestModeHelper {
    public static boolean testMode;

    public static void apply(Context context, boolean isTestRequest) {
        testMode |= isTestRequest;
    }
}
