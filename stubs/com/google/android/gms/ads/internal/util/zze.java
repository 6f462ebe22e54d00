// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its verbose logger.
// zza is the log level callers read; zza(String) and zzb(String, Throwable) write to logcat.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static int zza = Log.INFO;

    private zze() {
    }

    public static void zza(String message) {
        Log.v("Ads", message);
    }

    public static void zzb(String message, Throwable error) {
        Log.v("Ads", message, error);
    }
}
