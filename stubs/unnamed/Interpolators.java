package unnamed;

import android.view.animation.LinearInterpolator;

/**
 * Stands in for Material's AnimationUtils interpolators as HandlerHolder2 reads them.
 */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {
    }
}
