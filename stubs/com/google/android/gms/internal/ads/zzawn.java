// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its stream
// reader's "nothing queued" signal.
package com.google.android.gms.internal.ads;

public class zzawn extends Exception {
}
