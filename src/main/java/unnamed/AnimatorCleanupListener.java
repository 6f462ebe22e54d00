/*
 * Finishes one view's move animation for DefaultItemAnimatorBase. On cancel it zeroes the
 * translation on each axis that moved. On end it unhooks this listener, reports the move finished,
 * removes holder from moveAnimations and calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorCleanupListener extends AnimatorListenerBase {
    public final ViewPropertyAnimator animator;
    public final DefaultItemAnimatorBase adapter;
    public final androidx.recyclerview.widget.s holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;

    public AnimatorCleanupListener(DefaultItemAnimatorBase adapter, androidx.recyclerview.widget.s holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {
        this.adapter = adapter;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
        if (this.deltaX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        // Clearing the listener keeps this instance from getting callbacks from later animations
        // run through the same ViewPropertyAnimator.
        this.animator.setListener(null);
        DefaultItemAnimatorBase adapter = this.adapter;
        adapter.dispatchMoveFinished(this.holder);
        // Removal happens before dispatchFinishedWhenDone, so that call no longer finds this
        // holder in moveAnimations.
        adapter.moveAnimations.remove(this.holder);
        adapter.dispatchFinishedWhenDone();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
