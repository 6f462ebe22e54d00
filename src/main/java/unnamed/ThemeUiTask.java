package unnamed;

import com.ralrefen.openlauncher.activity.ThemeActivity;

/**
 * Kind 0: shows the theme store's freshly loaded catalogue (posted by DispatchTask kind 11).
 */
public final class ThemeUiTask implements Runnable {
    public final ThemeActivity activity;
    public final byte kind;

    public ThemeUiTask(ThemeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) activity.showCategories();
    }
}
