// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its stream
// reader's out-of-range signal.
package com.google.android.gms.internal.ads;

public class zzawp extends Exception {
}
