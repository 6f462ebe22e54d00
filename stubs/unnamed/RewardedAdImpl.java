package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Stands in for Google Mobile Ads' internal rewarded ad (zzbwx's role, under an invented name) as
 * RewardedLoadCallbackAdapter hands it on.
 */
public class RewardedAdImpl extends RewardedAd {
}
