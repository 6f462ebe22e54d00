/*
 * Clears one of two animation flags on an AnimatedProgressBar when an animation stops. Kind 0
 * targets the main progress, and any other kind targets the secondary progress. Ending, but not
 * cancelling, also calls the matching AnimatedProgressBar hook with the bar.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener used to correctly update the internal animation status
 */
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {


  /**
   * 0 selects the main progress flag and hook, and every other value selects the secondary ones.
   */
  public final byte kind;
  public final AnimatedProgressBar progressView;


  public ProgressAnimatorListener(AnimatedProgressBar progressBar, byte kind) {
    super();
    this.kind = kind;
    progressView = progressBar;
  }


  @Override
  public void onAnimationCancel(Animator animation) {

    switch (kind) {
      case 0:
        progressView.isProgressAnimating = false;
        break;
      default:
        progressView.isSecondaryProgressAnimating = false;
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (kind) {
      case 0:
        progressView.isProgressAnimating = false;
        AnimatedProgressBar._access$200(this.progressView);
        break;
      default:
        progressView.isSecondaryProgressAnimating = false;
        AnimatedProgressBar._access$500(this.progressView);
        break;
    }



  }




}
