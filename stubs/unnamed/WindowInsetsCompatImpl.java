package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stands in for androidx.core's WindowInsetsCompat.Impl as ConsumedWindowInsets extends it: the
 * compat insets and the platform insets they wrap.
 */
public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public void consumeSystemWindowInsets(View view) {
    }

    public abstract Insets getInsets(int typeMask);
}
