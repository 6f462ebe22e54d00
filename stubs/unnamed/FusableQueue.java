package unnamed;

/**
 * Stands in for RxJava 3's QueueDisposable (a queue an upstream can fuse with) as
 * ObserveOnSubscriber uses it: requestFusion answers 0 none, 1 sync, 2 async.
 */
public interface FusableQueue extends ItemQueue, DisposableHandle {
    int requestFusion();
}
