package unnamed;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

/**
 * Small helpers of the control centre: logging with a prefix and fading an animation to an alpha.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void logError(Throwable e, StringBuilder prefix) {
        ErrorLogger.logWithPrefix(e, prefix);
    }

    public static void fadeTo(ViewPropertyAnimator animator, float alpha, Animator.AnimatorListener listener) {
        animator.alpha(alpha).setListener(listener).start();
    }
}
