// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the HTTP stack's error
// for an authentication failure (401/403).
package com.google.android.gms.internal.ads;

public class zzata extends zzaub {
    public zzata(int unused) {
    }
}
