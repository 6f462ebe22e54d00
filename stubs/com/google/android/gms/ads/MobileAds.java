// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the SDK's
// one-time start. It only records that the app started it; no ad network is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
