package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the hide animation of a home overlay: 16 (HomeRequestPermission, slid down) and 19
 * (HomeWarningBlur and HomeSettingUp, faded out) both leave the view GONE, with its alpha restored so a later
 * VISIBLE shows it.
 */
public final class HomeAnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final byte kind;

    public HomeAnimationEndListener(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        view.setAlpha(1f);
    }
}
