/*
 * Kind 0 marks the overlay step as requested and refreshes the activity's state. Any other kind
 * registers an app-ops watcher for the overlay permission (only once), opens the overlay settings
 * screen and restarts the one-second grant poll.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.alnolor.base.utils.Log;
import com.ralrefen.openlauncher.activity.start.PermissionActivity;

/**
 * PermissionActivity's buttons: kind 0 skips the draw-over-apps step, kind 1 opens its system
 * screen and watches for the grant.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final byte kind;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PermissionActivity activity = this.activity;
        if (this.kind == 0) {
            activity.overlayRequested = true;
            activity.refreshPermissionState();
            return;
        }
        try {
            // The null check keeps repeat clicks from registering a second watcher.
            if (activity.appOpsListener == null) {
                activity.appOpsListener = new AppOpsListener(activity);
                ((AppOpsManager) activity.getSystemService("appops")).startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        activity.getPackageName(), activity.appOpsListener);
            }
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
            // The flag is set before posting so that the poll checks the overlay grant; removing
            // first leaves only one poll pending.
            activity.permissionCheckTask.waitOverlay = true;
            activity.handler.removeCallbacks(activity.permissionCheckTask);
            activity.handler.postDelayed(activity.permissionCheckTask, 1000);
        } catch (Exception e) {
            Log.e("request draw overlay", e);
        }
    }
}
