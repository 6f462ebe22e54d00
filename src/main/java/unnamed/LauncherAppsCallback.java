package unnamed;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.UserHandle;

import com.alnolor.base.utils.Tasks;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps AppManager's list in step with LauncherApps: a package's launcher activities are added
 * when it is installed or becomes available, and its apps leave the list when it is removed.
 */
public final class LauncherAppsCallback extends LauncherApps.Callback {
    public final AppManager manager;

    public LauncherAppsCallback(AppManager manager) {
        this.manager = manager;
    }

    private void addPackage(String packageName, UserHandle user) {
        LauncherApps launcherApps = (LauncherApps) manager.context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        List<LauncherActivityInfo> activities = launcherApps.getActivityList(packageName, user);
        Tasks.call(new TaskRunnable(this, activities, (byte) 21));
    }

    /** Adds an App for each launcher activity; AppManager skips those it already has. */
    public void handleApps(List activities) {
        ArrayList<App> apps = new ArrayList<>();
        for (Object activity : activities) {
            LauncherActivityInfo info = (LauncherActivityInfo) activity;
            apps.add(new App(info, info.getUser()));
        }
        manager.addApps(apps);
    }

    @Override
    public void onPackageAdded(String packageName, UserHandle user) {
        addPackage(packageName, user);
    }

    @Override
    public void onPackageChanged(String packageName, UserHandle user) {
        addPackage(packageName, user);
    }

    @Override
    public void onPackageRemoved(String packageName, UserHandle user) {
        manager.removePackage(packageName);
    }

    @Override
    public void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        for (String packageName : packageNames) {
            addPackage(packageName, user);
        }
    }

    @Override
    public void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        if (!replacing) {
            for (String packageName : packageNames) {
                manager.removePackage(packageName);
            }
        }
    }
}
