// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// reports an ad error with its place of origin to logcat.
package unnamed;

import android.util.Log;

public final class AdErrorLog {
    public static void p(int code, String where, Throwable throwable) {
        Log.w("Ads", where + " (" + code + ")", throwable);
    }
}
