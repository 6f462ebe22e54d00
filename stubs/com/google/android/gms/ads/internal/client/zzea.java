// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its
// IVideoController (zzm aspect ratio, zzj current time, zzk duration).
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzea extends IInterface {
    float zzm() throws RemoteException;

    float zzj() throws RemoteException;

    float zzk() throws RemoteException;
}
