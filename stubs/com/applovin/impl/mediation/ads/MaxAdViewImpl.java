// Stand-in for the AppLovin MAX ad view (ad SDK, not served): lambda l; no ad is shown here.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void l(MaxAdViewImpl adView, a.a_2 listener, com.applovin.impl.i ad) {
    }
}
