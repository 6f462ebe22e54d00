/*
 * Tracks one collector's position in a SharedBuffer; drainBlocks parks the slot at index -1.
 */
package unnamed;

public final class BlockSeeker extends AbstractSlot {

	public long index;
	public CancellableContinuation pendingBlocks;

	@Override
	public final boolean tryStart(SlotOwner actionOnSlot) {
		SharedBuffer buffer = (SharedBuffer) actionOnSlot;
		// Only a negative index lets the slot start.
		if (index >= 0) {
			return false;
		}
		long j = buffer.replayIndex;
		// Starting at replayIndex may lower the buffer's minimum collector index.
		if (j < buffer.minCollectorIndex) {
			buffer.minCollectorIndex = j;
		}
		this.index = j;
		return true;
	}

	@Override
	public final ContinuationContext[] drainBlocks(SlotOwner actionOnSlot) {
		SharedBuffer buffer = (SharedBuffer) actionOnSlot;
		long j = this.index;
		// Frees the slot before the buffer recomputes from the released index.
		this.index = -1L;
		this.pendingBlocks = null;
		return buffer.updateCollectorIndex(j);
	}
}
