// Stand-in for an internal of the Google Mobile Ads SDK (not served): a request's extra info.
package com.google.android.gms.ads.internal.client;

public class zzcl {
}
