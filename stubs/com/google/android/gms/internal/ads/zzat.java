// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its copy of
// Media3's ParserException.
package com.google.android.gms.internal.ads;

public class zzat extends Exception {
    public zzat(String message) {
        super(message);
    }
}
