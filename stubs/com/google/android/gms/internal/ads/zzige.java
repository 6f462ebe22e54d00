// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its copy of
// protobuf's InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzige extends IOException {
    public zzige(String message) {
        super(message);
    }
}
