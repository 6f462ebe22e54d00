// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the HTTP stack's error
// for a client error (4xx).
package com.google.android.gms.internal.ads;

public class zzatf extends zzaub {
    public zzatf(int unused) {
    }
}
