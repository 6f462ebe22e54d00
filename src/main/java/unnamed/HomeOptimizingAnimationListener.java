package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralrefen.openlauncher.widget.HomeOptimizing;

/**
 * End of HomeOptimizing.fadeOut (kind 1): the overlay goes GONE and its progress returns to 0, so
 * the next app added starts a new pass.
 */
public final class HomeOptimizingAnimationListener extends AnimatorListenerAdapter {
    public final HomeOptimizing view;
    public final byte kind;

    public HomeOptimizingAnimationListener(HomeOptimizing view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        view.setAlpha(1f);
        view.binding.pbLoading.setProgress(0);
    }
}
