// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): told
// when a mediated interstitial opens and closes.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdOpened(MediationInterstitialAdapter adapter);

    void onAdClosed(MediationInterstitialAdapter adapter);
}
