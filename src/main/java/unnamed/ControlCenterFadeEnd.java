package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends of the control centre's own fades: kind 0 (faded in) leaves it shown, kind 1 (faded out)
 * takes it off the screen.
 */
public final class ControlCenterFadeEnd extends AnimatorListenerAdapter {
    public final ControlCenterView view;
    public final byte kind;

    public ControlCenterFadeEnd(ControlCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }
}
