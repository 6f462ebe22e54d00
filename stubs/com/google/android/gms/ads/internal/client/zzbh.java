// Stand-in for an internal of the Google Mobile Ads SDK (not served): the ad sizes of a request.
package com.google.android.gms.ads.internal.client;

public class zzbh {
}
