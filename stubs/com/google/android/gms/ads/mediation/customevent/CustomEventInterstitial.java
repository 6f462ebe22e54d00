// Stand-in for Google Mobile Ads' custom-event interstitial (com.google.android.gms:play-services-ads, not served
// here): the lifecycle calls an adapter receives.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitial {
    void onPause();

    void onResume();
}
