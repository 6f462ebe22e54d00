// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its client logger
// (zzg/zzl errors, zzj warnings, zzi info), to logcat.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private zzo() {
    }

    public static void zzg(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzl(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzj(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void zzf(String message) {
        Log.e("Ads", message);
    }

    public static void zzi(String message) {
        Log.i("Ads", message);
    }
}
