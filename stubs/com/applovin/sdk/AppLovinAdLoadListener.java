// Stand-in for the AppLovin ad SDK (not served): a plain placeholder that lets the project's code run;
// told when an ad loads or fails (the stand-in's service never has one: error 204, no fill).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    default void adReceived(AppLovinAd ad) {
    }

    default void failedToReceiveAd(int errorCode) {
    }
}
