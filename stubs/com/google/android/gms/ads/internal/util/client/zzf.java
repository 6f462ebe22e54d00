// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its client text
// helper, zzh as SignalBuilder calls it on a stack trace; the text is reported as it is.
package com.google.android.gms.ads.internal.util.client;

public final class zzf {
    private zzf() {
    }

    public static String zzh(String text) {
        return text;
    }
}
