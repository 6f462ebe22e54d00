// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the
// events a mediated rewarded ad reports.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(AdError adError);

    void reportAdImpression();

    void onUserEarnedReward(RewardItem rewardItem);
}
