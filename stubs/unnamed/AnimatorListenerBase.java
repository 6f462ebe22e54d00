package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Stands in for android.animation.AnimatorListenerAdapter as the item-animator copies extend it.
 */
public abstract class AnimatorListenerBase extends AnimatorListenerAdapter {
}
