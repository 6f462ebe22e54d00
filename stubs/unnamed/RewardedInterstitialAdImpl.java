package unnamed;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Stands in for Google Mobile Ads' internal rewarded interstitial ad (under an invented name) as
 * RewardedLoadCallbackAdapter hands it on.
 */
public class RewardedInterstitialAdImpl extends RewardedInterstitialAd {
}
