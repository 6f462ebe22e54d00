// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the HTTP stack's error
// for a server error.
package com.google.android.gms.internal.ads;

public class zzatz extends zzaub {
    public zzatz(int unused) {
    }
}
