// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): the HTTP stack's error
// for a response with no body.
package com.google.android.gms.internal.ads;

public class zzatn extends zzaub {
    public zzatn() {
    }
}
