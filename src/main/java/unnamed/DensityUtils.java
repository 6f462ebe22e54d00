/*
 * Converts density-independent pixels to pixels without rounding: 16 dp at density 2.0 gives 32
 * px.
 */
package unnamed;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
