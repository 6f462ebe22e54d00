// Stand-in for Google Mobile Ads' MediationNativeAdCallback (not served): what a mediated native ad
// reports back; the app shows no mediated ads, so nothing listens.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
