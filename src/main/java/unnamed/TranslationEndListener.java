/*
 * Finishes a slide animation: when the animator ends, the sliding view's horizontal offset goes
 * back to zero, and the host is given the stored position and visibility with a zero offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final SlideController host;
    public final boolean visible;
    public final int position;

    public TranslationEndListener(SlideController host, boolean visible, int position) {
        this.host = host;
        this.visible = visible;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.host.slidingView.setTranslationX(0.0f);
        this.host.updatePosition(this.position, 0.0f, this.visible);
    }
}
