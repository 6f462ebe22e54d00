/*
 * The dialog is dismissed in every case; any kind but 1 finishes the splash activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;

import com.lorlarix.appcon.camera.SplashActivity;

/** The camera splash's permission dialog: 1 asks again, 0 leaves the camera. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final byte kind;

    public PermissionDialogListener(SplashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1) {
            // From API 33, storage permissions no longer cover media, so the activity's media set
            // is requested instead.
            String[] permissions = Build.VERSION.SDK_INT >= 33 ? activity.mediaPermissions : activity.storagePermissions;
            PermissionHelper.requestPermissions(activity, permissions, 101);
        } else {
            activity.finish();
        }
    }
}
