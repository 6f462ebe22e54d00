/*
 * Window-insets implementation that reads typed insets directly from the wrapped platform
 * WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public final class ConsumedWindowInsets extends WindowInsetsCompatImpl {
    /**
     * Shared compat instance that wraps the platform's WindowInsets.CONSUMED.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsets(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void consumeSystemWindowInsets(@NonNull View view) {
    }

    @Override
    @NonNull
    public Insets getInsets(int n) {
        // Converts the compat type mask to the platform type, queries the platform insets, and
        // converts the result back to compat Insets.
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsType.toPlatformType(n)));
    }
}
