/*
 * Checks a fixed list of auto-start activities from phone makers and, on request, launches the
 * first one the device can resolve. isSupported walks SCREENS in list order, so an earlier entry
 * wins when several resolve. The whitelist set holds the same ten package names as SCREENS. It is
 * an instance field, reached through the lazily built shared instance, and the static isSupported
 * does not read it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Knows the phone makers' auto-start managers: the packages that hold them (whitelist) and the
 * screens that open them.
 */
public final class AutoStartHelper {
    /**
     * Shared instance, created on first access through Kotlin's lazy, which synchronizes that
     * first creation by default.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(AutoStartHelper::new);

    public final Set<String> whitelist = new HashSet<>(Arrays.asList(
            "com.miui.securitycenter", "com.coloros.safecenter", "com.oppo.safe", "com.iqoo.secure",
            "com.vivo.permissionmanager", "com.huawei.systemmanager", "com.letv.android.letvsafe",
            "com.asus.mobilemanager", "com.samsung.android.lool", "com.oneplus.security"));

    public static final List<ComponentName> SCREENS = Arrays.asList(
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"),
            new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
            new ComponentName("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));

    /** Whether one of the known auto-start screens exists on this device (and, if open, opens it). */
    public static boolean isSupported(Context context, boolean open, boolean newTask) {
        PackageManager pm = context.getPackageManager();
        for (ComponentName screen : SCREENS) {
            Intent intent = new Intent().setComponent(screen);
            // A null result means this screen cannot be resolved on the device, so the loop moves
            // on to the next entry.
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                if (open) {
                    if (newTask) {
                        // NEW_TASK is required when context is not an Activity. The caller chooses
                        // this through newTask.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
                // Returns true as soon as one screen resolves, whether or not it was opened. With
                // open false the call is only a probe.
                return true;
            }
        }
        // No entry resolved, so nothing was started.
        return false;
    }
}
