package unnamed;

/**
 * Stands in for kotlinx.coroutines' AbstractSharedFlow (the owner of collector slots) as
 * BlockSeeker takes it.
 */
public interface SlotOwner {
}
