package unnamed;

import android.app.AppOpsManager;
import android.content.Intent;
import android.provider.Settings;

import com.ralrefen.openlauncher.activity.start.PermissionActivity;

/**
 * Watches the draw-over-apps permission while its system screen is open, and brings
 * PermissionActivity back once it is granted.
 */
public final class AppOpsListener implements AppOpsManager.OnOpChangedListener {
    public final PermissionActivity activity;

    public AppOpsListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpChanged(String op, String packageName) {
        if (!activity.getPackageName().equals(packageName) || !Settings.canDrawOverlays(activity)) {
            return;
        }
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
