package unnamed;

import com.launcher.launcher2022.R;

/**
 * Attribute sets read by the app's own views.
 */
public final class Styleables {
    /** CellContainer: index 0 animateOnAdd (boolean) */
    public static final int[] cellContainer = R.styleable.CellContainer;

    private Styleables() {
    }
}
