// Stand-in for an internal of the Google Mobile Ads SDK (not served): zzK tells whether the app id must be given (always, as no manifest app id is read here).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

import unnamed.MainHandler;


public final class zzs {
    /** The SDK's main-thread handler. */
    public static final MainHandler zza = new MainHandler();

    public static boolean zzK(Context context) {
        return true;
    }
}
