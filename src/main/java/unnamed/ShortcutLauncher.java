/*
 * Starts an app shortcut through LauncherApps, either by package name and id for a given user or
 * from a ShortcutInfo. Both calls pass no source bounds and no start options.
 */
package unnamed;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

/**
 * Starts an app shortcut through LauncherApps.
 */
public final class ShortcutLauncher {
    private ShortcutLauncher() {
    }

    public static void launchShortcut(LauncherApps launcherApps, String packageName, String shortcutId, UserHandle user) {
        launcherApps.startShortcut(packageName, shortcutId, null, null, user);
    }

    public static void start(LauncherApps launcherApps, ShortcutInfo shortcut) {
        launcherApps.startShortcut(shortcut, null, null);
    }
}
