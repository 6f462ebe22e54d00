// Stand-in for Google Mobile Ads' internal (play-services-ads, not served here): its request-bundle
// helpers; zza tells whether a request bundle asks for non-personalized ads (npa = 1).
package com.google.android.gms.ads.internal.util;

import android.os.Bundle;

public final class zzab {
    private zzab() {
    }

    public static boolean zza(Bundle request) {
        if (request == null) {
            return false;
        }
        Bundle extras = request.getBundle("extras");
        Object npa = extras == null ? request.get("npa") : extras.get("npa");
        return "1".equals(String.valueOf(npa));
    }
}
