package unnamed;

import android.view.View;

/**
 * A view that slides between positions (TranslationEndListener is its animation's end): the view it
 * moves, and where it settles once the slide ends.
 */
public abstract class SlideController {
    public View slidingView;

    public abstract void updatePosition(int position, float offset, boolean visible);
}
