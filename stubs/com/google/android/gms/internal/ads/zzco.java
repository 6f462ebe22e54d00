// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its copy of
// Media3's AudioProcessor.UnhandledAudioFormatException.
package com.google.android.gms.internal.ads;

public class zzco extends Exception {
    public zzco(String message, Object format) {
        super(message + " " + format);
    }
}
