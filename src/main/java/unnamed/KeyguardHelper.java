package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;

/**
 * Asks the keyguard to step aside for an activity.
 */
public final class KeyguardHelper {
    private KeyguardHelper() {
    }

    public static void requestDismissKeyguard(KeyguardManager keyguardManager, Activity activity) {
        if (keyguardManager != null) {
            keyguardManager.requestDismissKeyguard(activity, null);
        }
    }
}
