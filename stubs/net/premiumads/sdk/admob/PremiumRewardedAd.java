// Stand-in for PremiumAds' AdMob adapter (net.premiumads.sdk, not served here): a mediated rewarded
// ad; a and b hold its loaded rewarded and rewarded-interstitial ads until shown, c is the
// mediation callback its events go to.
package net.premiumads.sdk.admob;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PremiumRewardedAd {
    public Object a;
    public Object b;
    public MediationRewardedAdCallback c;
}
