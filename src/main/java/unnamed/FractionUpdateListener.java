/*
 * Drives a view transition from an animator. On each frame it hands the owning ViewTransition the
 * two stored views together with the animator's current animated fraction, and applyFraction does
 * the work.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransition owner;
    public final View fromView;
    public final View toView;

    public FractionUpdateListener(ViewTransition viewTransition, View view, View view1) {
        this.owner = viewTransition;
        this.fromView = view;
        this.toView = view1;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View toView = this.toView;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        owner.applyFraction(fromView, toView, animatedFraction);
    }
}
