// Stand-in for an internal of the Google Mobile Ads SDK (not served): its client-side singletons (zza, zzc), nothing to set up here.
package com.google.android.gms.ads.internal.client;

public final class zzay {
    private static final zzay INSTANCE = new zzay();

    public static zzay zza() {
        return INSTANCE;
    }

    public static zzay zzc() {
        return INSTANCE;
    }
}
