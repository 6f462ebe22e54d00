/*
 * Re-attaches one overlay of an OverlayController to its window manager, chosen by mode: the view
 * is removed and then added again with its own layout params. Modes 0 and 2, and any value outside
 * 0–4, also post a DelayedOverlayTask on the view, with byte 7 after 4000 ms, byte 8 after 8000 ms
 * and byte 9 after 4000 ms. Modes 1, 3 and 4 stop after the re-add. A null overlay makes the run
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

public final class ViewRemovalTask implements Runnable {
    public final byte mode;
    /**
     * Source of the window manager and all six overlay fields; they are read when run executes, so
     * the views present at that moment are used.
     */
    public final OverlayController controller;

    public ViewRemovalTask(OverlayController controller, byte mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Mode maps to overlay slot: 0 first, 1 second, 2 third, 3 fourth, 4 fifth, and anything
        // else sixth.
        switch (this.mode) {
            case 0:
                WindowManager windowManager =
                        (WindowManager) this.controller.windowManager;
                // Checked before any window call, so an overlay that was never created leaves the
                // window untouched and nothing gets scheduled.
                if ((OverlayView) this.controller.firstOverlay != null) {
                    // Removal runs first because the window manager rejects adding a view that is
                    // still attached. If the view is not attached, removeView throws, and the
                    // empty catch lets the add still happen.
                    try {
                        windowManager.removeView(
                                (View) this.controller.firstOverlay);
                    } catch (Exception unused) {
                    }
                    // Add failures are swallowed too. The postDelayed after this block sits
                    // outside the try, so the follow-up task is posted even when the re-add
                    // failed.
                    try {
                        windowManager.addView(
                                (View) this.controller.firstOverlay,
                                ((OverlayView) this.controller.firstOverlay)
                                        .getLayoutParams());
                    } catch (Exception unused2) {
                    }
                    ((OverlayView) this.controller.firstOverlay)
                            .postDelayed(
                                    new DelayedOverlayTask(this, (byte) 7),
                                    4000L);
                    return;
                }
                return;
            // Same remove-then-add as mode 0, on the second overlay, but returning inside the try
            // ends the run with no follow-up task.
            case 1:
                WindowManager windowManager2 =
                        (WindowManager) this.controller.windowManager;
                if ((OverlayView) this.controller.secondOverlay != null) {
                    try {
                        windowManager2.removeView(
                                (View) this.controller.secondOverlay);
                    } catch (Exception unused3) {
                    }
                    try {
                        windowManager2.addView(
                                (View) this.controller.secondOverlay,
                                ((OverlayView) this.controller.secondOverlay)
                                        .getLayoutParams());
                        return;
                    } catch (Exception unused4) {
                        return;
                    }
                }
                return;
            case 2:
                WindowManager windowManager3 =
                        (WindowManager) this.controller.windowManager;
                // The third slot holds an OverlayPanel, so its casts differ from the OverlayView
                // slots, and its follow-up waits 8000 ms instead of 4000.
                if ((OverlayPanel) this.controller.thirdOverlay != null) {
                    try {
                        windowManager3.removeView(
                                (View) this.controller.thirdOverlay);
                    } catch (Exception unused5) {
                    }
                    try {
                        windowManager3.addView(
                                (View) this.controller.thirdOverlay,
                                ((OverlayPanel) this.controller.thirdOverlay)
                                        .getLayoutParams());
                    } catch (Exception unused6) {
                    }
                    ((OverlayPanel) this.controller.thirdOverlay)
                            .postDelayed(
                                    new DelayedOverlayTask(this, (byte) 8),
                                    8000L);
                    return;
                }
                return;
            // Fourth slot, handled like mode 1: re-add only.
            case 3:
                WindowManager windowManager4 =
                        (WindowManager) this.controller.windowManager;
                if ((OverlayView) this.controller.fourthOverlay != null) {
                    try {
                        windowManager4.removeView(
                                (View) this.controller.fourthOverlay);
                    } catch (Exception unused7) {
                    }
                    try {
                        windowManager4.addView(
                                (View) this.controller.fourthOverlay,
                                ((OverlayView) this.controller.fourthOverlay)
                                        .getLayoutParams());
                        return;
                    } catch (Exception unused8) {
                        return;
                    }
                }
                return;
            // The fifth slot holds an OverlayBar; re-add only, with no follow-up.
            case 4:
                WindowManager windowManager5 =
                        (WindowManager) this.controller.windowManager;
                if ((OverlayBar) this.controller.fifthOverlay != null) {
                    try {
                        windowManager5.removeView(
                                (View) this.controller.fifthOverlay);
                    } catch (Exception unused9) {
                    }
                    try {
                        windowManager5.addView(
                                (View) this.controller.fifthOverlay,
                                ((OverlayBar) this.controller.fifthOverlay)
                                        .getLayoutParams());
                        return;
                    } catch (Exception unused10) {
                        return;
                    }
                }
                return;
            // Modes 5 and up, and all negative bytes, land here on the sixth slot, which repeats
            // the mode 0 steps with byte 9.
            default:
                WindowManager windowManager6 =
                        (WindowManager) this.controller.windowManager;
                if ((OverlayView) this.controller.sixthOverlay != null) {
                    try {
                        windowManager6.removeView(
                                (View) this.controller.sixthOverlay);
                    } catch (Exception unused11) {
                    }
                    try {
                        windowManager6.addView(
                                (View) this.controller.sixthOverlay,
                                ((OverlayView) this.controller.sixthOverlay)
                                        .getLayoutParams());
                    } catch (Exception unused12) {
                    }
                    ((OverlayView) this.controller.sixthOverlay)
                            .postDelayed(
                                    new DelayedOverlayTask(this, (byte) 9),
                                    4000L);
                    return;
                }
                return;
        }
    }
}
