// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the base error of its
// HTTP request stack; the subclasses zzata..zzatz name the kinds of failure.
package com.google.android.gms.internal.ads;

public class zzaub extends Exception {
    public zzaub() {
    }

    public zzaub(Throwable cause) {
        super(cause);
    }
}
