package unnamed;

import android.view.View;

/**
 * Stands in for the follow-up ViewRemovalTask posts after re-attaching an overlay: once the
 * window has settled it lays the overlay out again (kind 7: the first, 8: the third, 9: the
 * sixth overlay).
 */
public final class DelayedOverlayTask implements Runnable {
    public final ViewRemovalTask task;
    public final byte kind;

    public DelayedOverlayTask(ViewRemovalTask task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        OverlayController controller = task.controller;
        Object overlay = kind == 7 ? controller.firstOverlay : kind == 8 ? controller.thirdOverlay : controller.sixthOverlay;
        if (overlay != null) {
            ((View) overlay).requestLayout();
        }
    }
}
