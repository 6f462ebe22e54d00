// Stand-in for Firebase Messaging's wake-lock holder (renamed, not served): completing a wakeful intent
// releases the wake lock it holds; the stand-in takes none, so there is nothing to release.
package unnamed;

import android.content.Intent;

public final class WakeLockHelper {
    public static void completeWakefulIntent(Intent intent) {
    }
}
