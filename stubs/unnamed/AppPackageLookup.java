package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Stands in for Google Play services' Wrappers.packageManager(context): package look-ups.
 */
public final class AppPackageLookup {
    private final Context context;

    private AppPackageLookup(Context context) {
        this.context = context;
    }

    public static AppPackageLookup forContext(Context context) {
        return new AppPackageLookup(context);
    }

    /**
     * Flags come first here, the reverse of PackageManager.getApplicationInfo's argument order.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
