/*
 * Forwards ad load results to one of two callback kinds, chosen by callbackType. A value of 0
 * routes to RewardedAdLoadCallback with the ad cast to RewardedAdImpl. Any other value routes to
 * RewardedInterstitialAdLoadCallback with the ad cast to RewardedInterstitialAdImpl. Failures pass
 * the value of zzb() from the given zze, and a null callback means nothing is forwarded.
 */
package unnamed;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedLoadCallbackAdapter extends AdLoadCallbackBase {
  public final AdLoadCallback callback;
  
  /**
   * Kept as Object and cast only on load, so an ad whose type does not match callbackType throws
   * ClassCastException there.
   */
  public final Object loadedAd;
  
  public final byte callbackType;
  
  @Override
  public final void onAdFailedToLoad(zze fullAdRequest) {
      // default is listed first, but case 0 breaks out to the rewarded path after the switch;
      // every other value returns inside default.
      switch (this.callbackType) {
          default:
              RewardedInterstitialAdLoadCallback ria = (RewardedInterstitialAdLoadCallback)this.callback;
              if (ria != null)
                  ria.onAdFailedToLoad(fullAdRequest.zzb());
              return;
          case 0:
              break;  
      } 
      RewardedAdLoadCallback rac = (RewardedAdLoadCallback)this.callback;
      if (rac != null)
          rac.onAdFailedToLoad(fullAdRequest.zzb());
      return;
  }
  
  @Override
  public final void onAdLoaded()  {
      switch (this.callbackType) {
          default:
              RewardedInterstitialAdLoadCallback ria = (RewardedInterstitialAdLoadCallback)this.callback;
              // This path also requires a non-null ad; the rewarded path below checks only the
              // callback and may pass a null ad.
              if (ria != null && loadedAd != null)
                  ria.onAdLoaded((RewardedInterstitialAdImpl)loadedAd);
              return;
          case 0:
              break;
      } 
      RewardedAdLoadCallback rac = (RewardedAdLoadCallback)this.callback;
      if (rac != null)
          rac.onAdLoaded((RewardedAdImpl)loadedAd);
      return;
  }
  
  public RewardedLoadCallbackAdapter(AdLoadCallback loadCallback, Object loadedAd, byte callbackType) {
    this.callbackType = callbackType;
    this.callback = loadCallback;
    this.loadedAd = loadedAd;
  }

  private final void ignoreRewardedCode(int code) { }

  private final void ignoreRewardedInterstitialCode(int code) { }
  
  @Override
    public final void onAdFailedToShow(int type) {
      byte callbackType = this.callbackType;
    }
}
