package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends of lock-screen animations. 0: it slid off the top; the overlay owner unlocks. 1: the
 * notifications faded out for the code entry. 2: the code entry (shown when it starts) is in;
 * the fingerprint reader listens. 7: the bottom row slid out. 8: the tutorial faded out.
 */
public final class LockAnimatorListener extends AnimatorListenerAdapter {
    public final LockScreenView view;
    public final byte kind;

    public LockAnimatorListener(LockScreenView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 2) {
            view.binding.codeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                view.overlayListener.unLock();
                return;
            case 1:
                view.binding.contentLayout.setVisibility(View.GONE);
                return;
            case 2:
                view.startFingerprintAuth();
                return;
            case 7:
                view.binding.bottomView.setVisibility(View.GONE);
                return;
            default:
                view.binding.tutorialView.setVisibility(View.GONE);
        }
    }
}
