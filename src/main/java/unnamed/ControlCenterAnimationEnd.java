package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends of control-centre animations. 0: the tiles shrank (collapse done). 1: the tiles grew
 * (expand done). 2: the toast is in; it fades out after 1.5 s. 3: the panel faded out; it goes GONE.
 */
public final class ControlCenterAnimationEnd extends AnimatorListenerAdapter {
    public final ControlCenterView view;
    public final byte kind;

    public ControlCenterAnimationEnd(ControlCenterView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                view.isCollapsing = false;
                return;
            case 1:
                view.isExpanding = false;
                return;
            case 2:
                view.binding.tvToast.animate().alpha(0f).setStartDelay(1500L).setListener(null).start();
                return;
            default:
                view.isCollapsing = false;
                view.setVisibility(View.GONE);
        }
    }
}
