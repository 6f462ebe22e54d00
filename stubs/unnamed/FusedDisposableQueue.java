package unnamed;

/**
 * Stands in for RxJava 3's QueueDisposable as ObserveOnSubscriber checks for it.
 */
public interface FusedDisposableQueue extends FusableQueue {
}
