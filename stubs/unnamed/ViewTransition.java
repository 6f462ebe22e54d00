package unnamed;

import android.view.View;

/**
 * Stands in for the transition that FractionUpdateListener drives (a Material/AndroidX view
 * transition under an invented name): applyFraction fades from one view to the other.
 */
public class ViewTransition {
    public void applyFraction(View from, View to, float fraction) {
        from.setAlpha(1.0f - fraction);
        to.setAlpha(fraction);
    }
}
