/*
 * Hands each reward, field-info and listener callback to the inherited notifyListeners. Rewards
 * are wrapped in a new RewardDispatchEvent, and the other two pass shared instances.
 */
package unnamed;

import java.util.Set;

public final class CallbackDispatcher extends StateHolderBase implements RewardEventListener {
    public CallbackDispatcher(Set callBackContexts) {
        super(callBackContexts);
    }

    @Override
    public final void onReward(RewardItemParcel rewardItemParcel) {
        notifyListeners(new RewardDispatchEvent(rewardItemParcel, (byte) 8));
    }

    @Override
    public final synchronized void notifyProtoFieldInfo() {
        notifyListeners(ProtoFieldInfoC.instance);
    }

    @Override
    public final void notifyListenerEvent() {
        notifyListeners(ListenerEvents.instance);
    }
}
