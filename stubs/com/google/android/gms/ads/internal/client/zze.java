// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the parcelable ad
// error that load callbacks receive (zzb() as a LoadAdError); zze is the binder of the response's
// metadata, if any.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;

import com.google.android.gms.ads.LoadAdError;

public class zze {
    public final int zza;
    public final String zzb;
    public IBinder zze;

    public zze(int code, String message, IBinder metadata) {
        this.zza = code;
        this.zzb = message;
        this.zze = metadata;
    }

    /** The error as the public LoadAdError. */
    public LoadAdError zzb() {
        return new LoadAdError(zza, zzb, "com.google.android.gms.ads");
    }
}
