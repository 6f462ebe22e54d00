package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * The fingerprint reader, when the device has one.
 */
public final class LauncherBridge {
    private LauncherBridge() {
    }

    public static FingerprintManager getManager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * True when the reader is there and a finger is enrolled.
     */
    public static boolean isAvailable(FingerprintManager manager) {
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
