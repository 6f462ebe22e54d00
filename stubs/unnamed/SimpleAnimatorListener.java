package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Stands in for android.animation.AnimatorListenerAdapter as ItemAnimatorListener extends it.
 */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
