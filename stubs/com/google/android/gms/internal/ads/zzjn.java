// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its copy of
// Media3's ExoPlaybackException.
package com.google.android.gms.internal.ads;

public class zzjn extends Exception {
    public zzjn(String message) {
        super(message);
    }
}
