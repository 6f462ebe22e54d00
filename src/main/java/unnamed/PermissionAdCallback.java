/*
 * Once the ad listener reports the ad done, opens the home screen for the permission activity,
 * then finishes that activity.
 */
package unnamed;

import com.alnolor.base.ads.AdsListener;
import com.ralrefen.openlauncher.activity.start.PermissionActivity;

/**
 * Kind 7: after PermissionActivity's interstitial, Home opens.
 */
public final class PermissionAdCallback extends AdsListener {
    public final byte kind;
    public final PermissionActivity activity;

    public PermissionAdCallback(PermissionActivity activity, byte kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onShowAdComplete() {
        try {
            LauncherUtils.openHomeScreen(this.activity);
        } catch (Exception ignored) {
        }
        // Opening home sits inside the try so that a failure there still lets the activity finish.
        this.activity.finish();
    }
}
