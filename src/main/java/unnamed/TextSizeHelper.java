package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Switches a text view's size between shrinking to fit (uniform auto-size) and a fixed size.
 */
public final class TextSizeHelper {
    private TextSizeHelper() {
    }

    /** Lets the text shrink to fit its view, from its current size down to 12sp. */
    public static void applyAutoSize(TextView view) {
        int max = Math.max(13, Math.round(view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 12, max, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    /** Turns auto-size off, so the size set next stays as set. */
    public static void resetAutoSize(TextView view) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
    }
}
