/*
 * Callbacks that report a rewarded video adapter's lifecycle; all but two carry the adapter.
 */
package unnamed;

/**
 * Stands in for Google Mobile Ads' IMediationRewardedVideoAdListener (an AIDL interface under an
 * invented name).
 */
public interface MediationRewardedVideoListener {
    void onInitializationSucceeded(DynamicObject adapter);

    void onInitializationFailed();

    void onAdLoaded(DynamicObject adapter);

    void onAdOpened(DynamicObject adapter);

    void onVideoStarted(DynamicObject adapter);

    void onAdClosed(DynamicObject adapter);

    void onRewarded(DynamicObject adapter, RewardItemParcel rewardItem);

    void onAdLeftApplication(DynamicObject adapter);

    void onAdFailedToLoad(DynamicObject adapter, int errorCode);

    void onAdClicked();

    void onVideoCompleted(DynamicObject adapter);

    void onAdImpression(DynamicObject adapter);
}
