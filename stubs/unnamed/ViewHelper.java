package unnamed;

import android.view.View;

/**
 * Stands in for the item animators' view helper (recyclerview-animators' ViewHelper): puts a
 * view back to its resting state before or after an item animation.
 */
public final class ViewHelper {
    public static void resetView(View view) {
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
        view.animate().setInterpolator(null).setStartDelay(0L);
    }
}
