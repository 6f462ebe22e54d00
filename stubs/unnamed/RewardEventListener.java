package unnamed;

/**
 * Stands in for the reward listener interface CallbackDispatcher implements (a Google Mobile Ads
 * internal under an invented name).
 */
public interface RewardEventListener {
    void onReward(RewardItemParcel rewardItem);

    void notifyProtoFieldInfo();

    void notifyListenerEvent();
}
