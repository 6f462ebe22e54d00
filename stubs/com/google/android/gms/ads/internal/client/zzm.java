// Stand-in for an internal of the Google Mobile Ads SDK (not served): the ad request parcel (app id zzs, test flag zzf, request agent zzp_2, origin zzm).
package com.google.android.gms.ads.internal.client;

public class zzm {
    public String zzs;
    public boolean zzf;
    public String zzp_2;
    public String zzm;
}
