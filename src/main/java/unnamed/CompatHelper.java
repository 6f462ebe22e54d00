/*
 * Static pass-throughs that route service starts, permission checks and requests, and receiver
 * registration through AndroidX compat classes or the platform.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Version-safe platform calls.
 */
public final class CompatHelper {
    private CompatHelper() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        // ContextCompat uses startForegroundService on API 26 and later and a plain startService
        // before that. The started service must then call startForeground promptly.
        ContextCompat.startForegroundService(context, intent);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(android.app.Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Registers a receiver for the app's own broadcasts (not exported, as API 33 asks). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The not-exported flag keeps broadcasts from other apps out of this receiver.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
