// Stand-in for the internals of androidx.multidex's MultiDex (its IS_VM_MULTIDEX_CAPABLE flag, installed-APK
// set and doInstallation are private in the library, so Application's inlined install cannot call them):
// tells from java.vm.version whether the VM loads secondary dex files itself (ART, version 2.1 and up).
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class MultiDexHelper {
    public static final HashSet<File> installedApk = new HashSet<>();
    public static final boolean isVmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexHelper() {
    }

    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) {
            return false;
        }
        String[] parts = vmVersion.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || major == 2 && minor >= 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Only reached on a VM without multidex support (Dalvik, API 20 and lower), which minSdk 24 excludes. */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        throw new UnsupportedOperationException("secondary dex extraction needs a Dalvik VM: " + sourceApk);
    }
}
