/*
 * Handles touches on three lock-screen controls chosen by kind, and consumes every event so the
 * view keeps receiving the rest of the gesture. Kind 0 compares finger travel between down and up.
 * Kind 1 acts only on a real up, not on a cancel. Kind 2 starts a grow animation on down and
 * dismisses the lock screen only if that animation finishes without being cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Touches on the lock screen. 0: the bottom handle; a swipe up unlocks (or asks for the code).
 * 1: the flashlight button switches the torch. 2: the camera button; held down until it has
 * grown, the lock screen goes away and the camera opens.
 */
public final class TouchListener implements View.OnTouchListener {
    public static final long CAMERA_HOLD = 400L;
    public final LockScreenView view;
    public final byte kind;
    /**
     * Raw screen Y of the last down; kind 0 reads it on up or cancel.
     */
    private float downY;

    public TouchListener(LockScreenView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                if (kind == 2) {
                    v.animate().scaleX(1.3f).scaleY(1.3f).setDuration(CAMERA_HOLD).setListener(new android.animation.AnimatorListenerAdapter() {
                        // onAnimationEnd still runs after a cancel, so this flag is what keeps an
                        // early release from opening the camera.
                        private boolean cancelled;

                        @Override
                        public void onAnimationCancel(android.animation.Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            // The button snaps back to normal size whether or not the hold was
                            // completed.
                            v.setScaleX(1f);
                            v.setScaleY(1f);
                            if (!cancelled && OverlayService.overlayService != null) {
                                OverlayService.overlayService.isWaittingCamera = true;
                                view.dismissLockScreen();
                            }
                        }
                    }).start();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (kind == 0) {
                    // Upward travel in pixels. For example, a down at 1500 and an up at 1300 gives
                    // 200, which unlocks if BaseUtils.genpx returns less than that for 60. A
                    // cancel is measured the same way as an up.
                    if (downY - event.getRawY() > BaseUtils.genpx(view.getContext(), 60)) {
                        view.dismissLockScreen();
                    }
                } else if (kind == 1 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    PermissionHelper.checkFlashState(view.getContext(), on -> {
                        com.alnolor.base.utils.Tasks.call(new FlashlightTask(view.getContext(), on ? (byte) 4 : (byte) 3));
                        view.binding.flashlightView.setImageResource(on ? R.drawable.notification_ic_flash_off : R.drawable.notification_ic_flash_on);
                    });
                } else if (kind == 2) {
                    // Releasing before CAMERA_HOLD has elapsed cancels the grow animation, which
                    // sets the cancelled flag above.
                    v.animate().cancel();
                }
                return true;
            default:
                return true;
        }
    }
}
