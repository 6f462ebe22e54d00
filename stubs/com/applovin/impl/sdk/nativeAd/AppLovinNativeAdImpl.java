// Stand-in for the AppLovin SDK's native ad (not served): lambda e; no ad is shown here.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static void e(AppLovinNativeAdImpl ad) {
    }
}
