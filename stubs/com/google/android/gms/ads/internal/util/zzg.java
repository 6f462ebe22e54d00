// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its ad settings
// store, as AdRequestContext keeps it.
package com.google.android.gms.ads.internal.util;

public interface zzg {
    /** Whether the SDK settings allow the extra request signal (off until the SDK says so). */
    default boolean zzx() {
        return false;
    }
}
