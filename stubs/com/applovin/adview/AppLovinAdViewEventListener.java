// Stand-in for the AppLovin ad SDK (not served): a plain placeholder that lets the project's code run;
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    default void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
    }

    default void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
    }

    default void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
    }

    default void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
    }
}
