// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): told
// when a mediation adapter has set itself up.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
