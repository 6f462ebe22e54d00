// Stand-in for the Facebook SDK's UserSettingsManager (com.facebook:facebook-core, obfuscated g0):
// c() tells whether automatic event logging is on; the SDK isn't set up here, so it is off.
package com.facebook;

public final class g0 {
    private g0() {
    }

    public static boolean c() {
        return false;
    }
}
