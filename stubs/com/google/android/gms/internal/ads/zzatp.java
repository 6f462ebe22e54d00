// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the HTTP stack's error
// for no response at all.
package com.google.android.gms.internal.ads;

public class zzatp extends zzaub {
    public zzatp(Throwable cause) {
        super(cause);
    }
}
