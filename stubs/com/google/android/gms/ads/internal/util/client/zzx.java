// Stand-in for an internal of the Google Mobile Ads SDK (not served): the ping settings, how many
// attempts (zza) and whether failed pings are buffered offline (zzd).
package com.google.android.gms.ads.internal.util.client;

public class zzx {
    public int maxAttempts = 3;
    public boolean bufferOffline;

    public int zza() {
        return maxAttempts;
    }

    public boolean zzd() {
        return bufferOffline;
    }
}
