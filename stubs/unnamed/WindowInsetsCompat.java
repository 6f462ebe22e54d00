package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stands in for androidx.core's WindowInsetsCompat as ConsumedWindowInsets names it: a wrapper of
 * platform insets.
 */
public class WindowInsetsCompat {
    public final WindowInsets platformInsets;

    private WindowInsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }
}
