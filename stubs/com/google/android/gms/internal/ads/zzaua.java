// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the HTTP stack's error
// for a socket timeout.
package com.google.android.gms.internal.ads;

public class zzaua extends zzaub {
    public zzaua() {
    }
}
