// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): an I/O error of
// its stream reader.
package com.google.android.gms.internal.ads;

public class zzawi extends Exception {
}
