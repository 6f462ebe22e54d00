package unnamed;

import com.launcher.launcher2022.R;

/**
 * The attributes a DayPickerView reads from its layout.
 */
public final class DayPickerAttrs {
    public static final int[] ATTRS = R.styleable.DayPickerView;

    private DayPickerAttrs() {
    }
}
