package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user has given this app notification-listener access.
 */
public final class NotificationAccessChecker {
    private NotificationAccessChecker() {
    }

    public static boolean isGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** As the GL helper of the blur engine: a zeroed array of that many floats. */
    public static float[] create(int size) {
        return new float[size];
    }
}
