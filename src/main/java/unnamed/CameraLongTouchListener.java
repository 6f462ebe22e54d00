/*
 * Listens to the long-touch animation of a notification-center view, with the behavior chosen by a
 * type code. For type 0, the end of the animation resets the view's scale and, if long-touch
 * camera is enabled, tries to open a still-image camera. It first asks for CAMERA permission when
 * that is not yet granted. For other types, a cancelled animation shows a hint toast when the
 * lock-screen camera setting is on. Start and repeat events do nothing for any type.
 */
package unnamed;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.ralrefen.openlauncher.activity.Home;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

public final class CameraLongTouchListener implements Animator.AnimatorListener {
    public final byte type;
    public final NotificationTouchListener handler;

    public CameraLongTouchListener(NotificationTouchListener handler, byte type) {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            default:
                View view = this.handler.view;
                if (AppSettings.getInstance().isLockCameraEnabled()) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(view.getContext(), view.getContext().getString(R.string.lock_screen_long_touch_enable_camera), 0).show();
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                NotificationCenterView view = this.handler.view;
                try {
                    // When the setting is off, the hint toast is shown and the scale is restored,
                    // and no camera is launched.
                    if (!AppSettings.getInstance().isCameraLongTouchEnabled()) {
                        Toast.makeText(view.getContext(), view.getContext().getString(R.string.lock_screen_long_touch_enable_camera), 0).show();
                        view.animator.setListener(null).scaleX(1f).scaleY(1f).setDuration(120).start();
                        return;
                    }
                    BaseUtils.vibrate(view.getContext(), 60);
                    // The listener is cleared before the 120 ms scale reset, so the reset
                    // animation does not call back into this method.
                    view.animator.setListener(null).scaleX(1f).scaleY(1f).setDuration(120).start();
                    Intent intent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
                    // Without the CAMERA permission, the request goes through the activity Home.t
                    // with request code 1255 and the view is hidden. If Home.t is null, nothing
                    // happens.
                    if (CompatHelper.checkSelfPermission(view.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (Home.t != null) {
                            CompatHelper.requestPermissions(Home.t, new String[]{Manifest.permission.CAMERA}, 1255);
                            view.setShown(false);
                        }
                    } else if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                        view.setShown(false);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().startActivity(intent);
                    } else {
                        Toast.makeText(view.getContext(), view.getContext().getString(R.string.lock_screen_do_not_support_camera), 0).show();
                    }
                    return;
                } catch (Exception e) {
                    Log.e("onAnimationEnd", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
