// Stand-in for the Facebook SDK's Logger (com.facebook:facebook-core, not served, obfuscated c): h logs a formatted message of a behavior to logcat.
package com.facebook;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void h(LoggingBehavior behavior, String tag, String format, Object... args) {
        Log.d("FacebookSDK." + tag, behavior + ": " + String.format(format, args));
    }
}
