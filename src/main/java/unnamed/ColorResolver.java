package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.List;

/**
 * Reads a colour attribute of the context's theme, and the small hex and hash helpers beside it.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The theme's colour for attr, or def when the theme has none. */
    public static int resolve(Context context, int attr, int def) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, def);
        } finally {
            a.recycle();
        }
    }

    /** The value of a hex digit, or -1 for any other character. */
    public static int hexDigitValue(char c) {
        return Character.digit(c, 16);
    }

    public static int hashList(List<?> list) {
        return list.hashCode();
    }
}
