// Stand-in for an internal of the Google Mobile Ads SDK (not served): told when an ad view is attached
// (zza), clicked (zzb) or recorded (zzc).
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzg {
    void zza(View view);

    void zzb();

    void zzc();
}
