package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stands in for Material's MaterialAttributes.resolveInteger as MotionViewBase calls it: the
 * integer a theme attribute holds, else the default.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_INT
                && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }
}
