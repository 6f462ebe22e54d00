package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check by name for the calling app (PackageManager.PERMISSION_GRANTED or DENIED).
 */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
