package unnamed;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.ralrefen.openlauncher.theme.IconPackManager;

/**
 * Kind 0 (background): makes the detail's package the current theme and applies it, everything
 * its configApply offers (font, wallpaper; choice 0) or its icons only, then restarts the launcher.
 */
public final class ThemeApplyTask implements Runnable {
    public final DialogClickHandler handler;
    public final byte kind;

    public ThemeApplyTask(DialogClickHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ThemeDetailActivity activity = (ThemeDetailActivity) handler.target;
        boolean all = activity.applyIndex == 0;
        IconPackManager.release(true);
        AppSettings.get().setIconPack(activity.packageName);
        boolean[] config = IconPackManager.getConfigApply(activity.packageName);
        if (config == null) config = new boolean[4];
        IconPackManager.init(all && config[0], all && config[1], all);
        activity.runOnUiThread(() -> {
            activity.finish();
            Application.instance.restartApp();
        });
    }
}
