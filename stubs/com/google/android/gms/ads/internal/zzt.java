// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the SDK's service
// locator; zzh() is its exception reporter, which logs what it is given (nothing is sent).
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    private static final Reporter REPORTER = new Reporter();

    private zzt() {
    }

    public static Reporter zzh() {
        return REPORTER;
    }

    private static final unnamed.ActivityTrackerHolder TRACKER = new unnamed.ActivityTrackerHolder();

    /** The holder of the current activity's tracker (none is tracked here). */
    public static unnamed.ActivityTrackerHolder zzg() {
        return TRACKER;
    }

    private static final UrlRules URL_RULES = new UrlRules();

    /** The SDK's URL rules: whether a ping URL goes to an ad server of its own (none here). */
    public static UrlRules zzc() {
        return URL_RULES;
    }

    public static final class UrlRules {
        public boolean zzh(String url) {
            return false;
        }

        public boolean zzi(String url) {
            return false;
        }
    }

    private static final Device DEVICE = new Device();
    private static final unnamed.DefaultClock CLOCK = new unnamed.DefaultClock();

    /** The SDK's device facts (SignalBuilder reads the network type). */
    public static Device zzf() {
        return DEVICE;
    }

    /** The SDK's clock. */
    public static unnamed.DefaultClock zzk() {
        return CLOCK;
    }

    public static final class Device {
        /** The active network's type (ConnectivityManager.TYPE_*), -1 without one. */
        public int zzk(android.content.Context context) {
            android.net.ConnectivityManager manager =
                    (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null ? -1 : info.getType();
        }
    }

    /** The SDK's exception reporter (zzcbe's role). */
    public static final class Reporter {
        public void d(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        public void reportException(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        public void reportError(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
