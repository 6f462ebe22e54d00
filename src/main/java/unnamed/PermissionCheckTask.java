package unnamed;

import android.content.Intent;
import android.provider.Settings;

import com.ralrefen.openlauncher.activity.start.PermissionActivity;

/**
 * Kind 16: while a permission's system screen is open, checks each second whether the permission
 * the activity asks for (draw over apps, then notification access) was granted, and brings
 * PermissionActivity back when it was.
 */
public final class PermissionCheckTask implements Runnable {
    public final byte kind;
    public final PermissionActivity activity;
    /** true while the draw-over-apps screen is open, false while the notification-access one is */
    public boolean waitOverlay;

    public PermissionCheckTask(PermissionActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PermissionActivity activity = this.activity;
        if (activity.handler == null) {
            return;
        }
        if (this.waitOverlay ? Settings.canDrawOverlays(activity) : NotificationAccessChecker.isGranted(activity)) {
            Intent intent = new Intent(activity, PermissionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            return;
        }
        activity.handler.postDelayed(this, 1000);
    }
}
