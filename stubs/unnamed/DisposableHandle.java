package unnamed;

/**
 * Stands in for RxJava 3's Disposable as ObserveOnSubscriber names it.
 */
public interface DisposableHandle {
    void dispose();
}
