package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Configuration;
import android.view.View;

import com.ralrefen.openlauncher.service.OverlayService;

/**
 * The assistive-touch panel has shrunk into the touch button: the panel goes away, its box returns
 * to where it was (x and y swapped in landscape, as they were read), the button shows again and
 * the chosen action runs.
 */
public final class TouchButtonHideListener extends AnimatorListenerAdapter {
    public final TouchButtonOverlay panel;
    public final float firstX;
    public final float firstY;
    public final int action;

    public TouchButtonHideListener(TouchButtonOverlay panel, float firstX, float firstY, int action) {
        this.panel = panel;
        this.firstX = firstX;
        this.firstY = firstY;
        this.action = action;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        panel.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animating = false;
        View box = panel.views.touchButton;
        boolean portrait = OverlayService.overlayService == null
                || OverlayService.overlayService.getCurrentOrientation() == Configuration.ORIENTATION_PORTRAIT;
        box.setX(portrait ? firstX : firstY);
        box.setY(portrait ? firstY : firstX);
        panel.animateTouchButton(action, false);
    }
}
