// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
// loaded rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
