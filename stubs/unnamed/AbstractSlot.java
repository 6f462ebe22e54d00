package unnamed;

/**
 * Stands in for kotlinx.coroutines' AbstractSharedFlowSlot as BlockSeeker extends it: a collector's
 * slot, taken and freed.
 */
public abstract class AbstractSlot {
    public abstract boolean tryStart(SlotOwner owner);

    public abstract ContinuationContext[] drainBlocks(SlotOwner owner);
}
