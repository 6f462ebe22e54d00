package unnamed;

import android.view.View;

/**
 * Stands in for the transition that FractionUpdateListener drives (a Material/AndroidX view
 * transition under an invented name): applyFraction fades from one view to the other.
 */
public class ViewTransition {
    /** TaskRunnable3 kind 24 (a fragment's view animation ending): the view, its container, its animation's state. */
    public View view;
    public android.view.ViewGroup container;
    public AnimationInfo animationInfo;

    /** The end of an animation: complete runs its completion once. */
    public static class AnimationInfo {
        public Runnable onComplete;
        public boolean completed;

        public void complete() {
            if (!completed) {
                completed = true;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }

    public void applyFraction(View from, View to, float fraction) {
        from.setAlpha(1.0f - fraction);
        to.setAlpha(fraction);
    }
}
