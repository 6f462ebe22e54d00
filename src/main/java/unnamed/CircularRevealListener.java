package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Circular reveals of the assistive-touch pages; no other panel animation starts meanwhile.
 * Kind 0: the apps page opened. 1: the apps page closed (edit mode ends, the main page returns).
 * 2: the device page opened. 3: the device page closed.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final TouchButtonOverlay panel;
    public final byte kind;

    public CircularRevealListener(TouchButtonOverlay panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        panel.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panel.animating = false;
        switch (kind) {
            case 1:
                panel.views.firstMenu.setVisibility(View.GONE);
                panel.views.clContent.setVisibility(View.VISIBLE);
                panel.expanded = false;
                panel.updateChildVisibility();
                return;
            case 3:
                panel.views.secondMenu.setVisibility(View.GONE);
                panel.views.clContent.setVisibility(View.VISIBLE);
                return;
            default:
        }
    }
}
