// Stand-in for an internal class of the AppLovin ad SDK (not served; obfuscated x2): its helpers
// that tell an ad view's event listener of an event (s opened, N closed, j left the app, q failed
// to display).
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class x2 {
    private x2() {
    }

    public static void s(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView) {
        if (listener != null) {
            listener.adOpenedFullscreen(ad, adView);
        }
    }

    public static void N(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView) {
        if (listener != null) {
            listener.adClosedFullscreen(ad, adView);
        }
    }

    public static void j(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView) {
        if (listener != null) {
            listener.adLeftApplication(ad, adView);
        }
    }

    public static void r(boolean enabled, com.applovin.mediation.MaxAdRevenueListener listener, com.applovin.mediation.MaxAd ad) {
        if (enabled && listener != null) {
            listener.onAdRevenuePaid(ad);
        }
    }

    public static void l(boolean enabled, com.applovin.mediation.MaxAdRequestListener listener, String adUnitId) {
        if (enabled && listener != null) {
            listener.onAdRequestStarted(adUnitId);
        }
    }

    public static void q(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView,
            AppLovinAdViewDisplayErrorCode code) {
        if (listener != null) {
            listener.adFailedToDisplay(ad, adView, code);
        }
    }
}
