package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Runtime permission checks and requests. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Asks for the one permission under request code 101. */
    public static void requestPermission(Activity activity, String permission) {
        requestPermissions(activity, new String[]{permission}, 101);
    }

    /**
     * Tells the callback, on the main thread, whether the camera torch is on.
     */
    public static void checkFlashState(Context context, FlashStateCallback callback) {
        FlashlightTask.watch(context);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onFlashState(FlashlightTask.torchOn));
    }

    /**
     * Runs the callback when the wallpaper may be read (photo access from Android 13 on,
     * storage access before). An overlay cannot ask, so nothing happens without it.
     */
    public static void requestAccess(Context context, Runnable callback) {
        String permission = android.os.Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            callback.run();
        }
    }

    /**
     * Runs the callback when the app has notification access.
     */
    public static void request(Context context, Runnable callback) {
        if (NotificationAccessChecker.isGranted(context)) {
            callback.run();
        }
    }

    /**
     * RxJava's BackpressureHelper.produced as ValueDrainSubscriber calls it: takes the items it
     * emitted off the demand (an unbounded demand stays unbounded).
     */
    public static long addRequested(java.util.concurrent.atomic.AtomicLong requested, long produced) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = Math.max(current - produced, 0L);
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }

    /** Puts an item view back to rest, as the copied item animators call it under this name. */
    public static void resetView(android.view.View view) {
        ViewHelper.resetView(view);
    }
}
