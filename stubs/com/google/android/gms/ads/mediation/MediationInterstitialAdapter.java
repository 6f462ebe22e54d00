// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
// mediation adapter that shows interstitials.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
