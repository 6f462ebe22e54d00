// Stand-in for the AppLovin MAX full-screen ad (not served): lambdas r and m, and the nested listener b; no ad is shown here.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

public class MaxFullscreenAdImpl {
    public static class b {
        /** Lambda b: an ad was shown (nothing is tracked here). */
        public static void b(b listener, com.applovin.impl.g3 ad, com.applovin.mediation.MaxAd maxAd) {
        }

        /** Lambda a: an ad failed to show (nothing is tracked here). */
        public static void a(b listener, String adUnitId, com.applovin.mediation.MaxError error) {
        }
    }

    public static void r(MaxFullscreenAdImpl ad, Activity activity, Context context, com.applovin.impl.i state) {
    }

    public static void m(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity) {
    }
}
