// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): a parse error of
// its stream reader.
package com.google.android.gms.internal.ads;

public class zzawh extends Exception {
}
