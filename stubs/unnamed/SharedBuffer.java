package unnamed;

/**
 * Stands in for kotlinx.coroutines' SharedFlowImpl as BlockSeeker reads it: the replay index, the
 * lowest collector index, and the update that frees buffered values once collectors move on (giving
 * the suspended emitters to resume; none wait here).
 */
public class SharedBuffer implements SlotOwner {
    public long replayIndex;
    public long minCollectorIndex;

    public ContinuationContext[] updateCollectorIndex(long oldIndex) {
        if (oldIndex > minCollectorIndex) {
            return new ContinuationContext[0];
        }
        minCollectorIndex = Math.max(minCollectorIndex, replayIndex);
        return new ContinuationContext[0];
    }
}
