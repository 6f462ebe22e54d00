/*
 * Asks for the notification permission at runtime only on API 33 and later, and only while it is
 * not yet granted. On older releases nothing is requested. The answer reaches the activity's
 * permission callback tagged with REQUEST_CODE.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the permission the clock's alarms and timer notifications need (notifications, API
 * 33 and later).
 */
public final class ClockPermissions {
    /**
     * The activity's permission callback can match this code to tell this request from others.
     */
    public static final int REQUEST_CODE = 112;

    private ClockPermissions() {
    }

    public static void request(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        }
    }
}
