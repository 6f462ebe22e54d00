// Stand-in for the AppLovin SDK's ad service (not served): lambda e hands a loaded ad to its listener; no ad loads here.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    public static void f(AppLovinAdServiceImpl service, com.applovin.sdk.AppLovinAd ad, AppLovinAdLoadListener listener) {
    }

    public static void e(AppLovinAdLoadListener listener, com.applovin.impl.sdk.ad.b ad) {
    }

    /** Lambda b: tells the listener the load failed, with the error's code. */
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(error.getCode());
    }
}
