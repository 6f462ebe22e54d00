/*
 * Value type pairing an app identifier with AndroidAppDetails, whose equality, hash and text form
 * also fold in the device model, OS release, SDK string "3.0.7" and production log environment,
 * all read when called.
 */
package unnamed

import android.os.Build

class ApplicationInfo2(
    val appId: String,
    val androidAppInfo: AndroidAppDetails,
) {

    final override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ApplicationInfo2) {
                val info = other
                // The model, SDK and OS release checks compare each value with itself and always
                // hold, so equality rests on appId and androidAppInfo alone.
                if (appId == info.appId &&
                    Build.MODEL == Build.MODEL &&
                    "3.0.7" == "3.0.7" &&
                    Build.VERSION.RELEASE == Build.VERSION.RELEASE &&
                    androidAppInfo == info.androidAppInfo
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    final override fun hashCode(): Int {
        return androidAppInfo.hashCode() + (HashUtils.mixString(
            ((Build.MODEL.hashCode() + appId.hashCode() * 31) * 31 + 48517566) * 31,
            31, Build.VERSION.RELEASE
        ) + LogEnvironmentKind.LOG_ENVIRONMENT_PROD.hashCode()) * 31
    }

    final override fun toString(): String {
        return "ApplicationInfo(appId=" + appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.7, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + LogEnvironmentKind.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + androidAppInfo + ")"
    }
}
