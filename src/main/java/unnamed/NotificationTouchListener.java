package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.launcher.launcher2022.R;

/**
 * Touches on the notification centre. 0: its bottom handle drags it up (handleSwipe). 1: the
 * flashlight button switches the torch. 2: the camera button, held until it has grown, opens the
 * camera (CameraLongTouchListener); let go earlier, it only says to hold it.
 */
public final class NotificationTouchListener implements View.OnTouchListener {
    public static final long CAMERA_HOLD = 400L;
    public final NotificationCenterView view;
    public final byte kind;

    public NotificationTouchListener(NotificationCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 0) {
            view.handleSwipe(event);
            return true;
        }
        int action = event.getActionMasked();
        if (kind == 1) {
            if (action == MotionEvent.ACTION_UP) {
                PermissionHelper.checkFlashState(view.getContext(), on -> {
                    com.alnolor.base.utils.Tasks.call(new FlashlightTask(view.getContext(), on ? (byte) 4 : (byte) 3));
                    view.views.flashlightIcon.setImageResource(on ? R.drawable.notification_ic_flash_off : R.drawable.notification_ic_flash_on);
                });
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            view.animator = v.animate().scaleX(1.3f).scaleY(1.3f).setDuration(CAMERA_HOLD)
                    .setListener(new CameraLongTouchListener(this, (byte) 0));
            view.animator.start();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && v.getScaleX() < 1.3f) {
            view.animator.setListener(new CameraLongTouchListener(this, (byte) 1)).cancel();
            v.setScaleX(1f);
            v.setScaleY(1f);
        }
        return true;
    }
}
