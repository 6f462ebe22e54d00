// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): a load failure handed
// to ResultCallback.onFailure.
package com.google.android.gms.internal.ads;

public class zzdol extends Exception {
}
