package unnamed;

/**
 * Stands in for the listener event of a granted reward (a library lambda under an invented name;
 * the byte picks its kind).
 */
public class RewardDispatchEvent extends ListenerEvent {
    public final RewardItemParcel rewardItem;
    public final int kind;

    public RewardDispatchEvent(RewardItemParcel rewardItem, byte kind) {
        this.rewardItem = rewardItem;
        this.kind = kind;
    }
}
