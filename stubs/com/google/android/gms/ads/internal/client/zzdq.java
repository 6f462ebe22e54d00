// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): a listener of ad
// events (zze takes one).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzdq {
    void zze(zzt event) throws RemoteException;
}
