// Stand-in for an internal of the Google Mobile Ads SDK (not served): zzK tells whether the app id must be given (always, as no manifest app id is read here).
package com.google.android.gms.ads.internal.util;

import android.content.Context;


public final class zzs {
    public static boolean zzK(Context context) {
        return true;
    }
}
