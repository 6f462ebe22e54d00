// Stand-in for an internal of the Google Mobile Ads SDK (not served): the type of a signal request.
package com.google.android.gms.ads.nonagon.signalgeneration;

import unnamed.SignalRequest;

public final class zzv {
    public static int zzg(SignalRequest request) {
        return request.type;
    }
}
