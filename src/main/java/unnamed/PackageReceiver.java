/*
 * Keeps AppManager's app list in step with package installs and removals. The package name comes
 * from the intent's data. Broadcasts with no data, and actions other than added or fully removed,
 * are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;

/**
 * Kind 1: the package broadcasts Application registers (added, fully removed). An installed
 * package's launcher activities join AppManager's list; a removed package's apps leave it.
 */
public final class PackageReceiver extends BroadcastReceiver {
    public final byte kind;

    public PackageReceiver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) {
            return;
        }
        // Package broadcasts carry a package: URI, so the scheme-specific part is the bare package
        // name.
        String packageName = intent.getData().getSchemeSpecificPart();
        AppManager manager = AppManager.getInstance(context);
        if (Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(intent.getAction())) {
            manager.removePackage(packageName);
        } else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            // Only the current user's launchable activities of the new package are looked up and
            // passed on.
            new LauncherAppsCallback(manager).handleApps(launcherApps.getActivityList(packageName, Process.myUserHandle()));
        }
    }
}
