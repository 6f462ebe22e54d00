// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): what a custom-event
// interstitial reports back.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.AdError;

public interface CustomEventInterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdError adError);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();
}
