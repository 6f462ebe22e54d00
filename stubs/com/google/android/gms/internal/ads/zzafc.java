// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its copy of
// Media3's VideoSink.VideoSinkException.
package com.google.android.gms.internal.ads;

public class zzafc extends Exception {
    public zzafc(String message) {
        super(message);
    }
}
