package unnamed;

/**
 * Stands in for RxJava 3's SimpleQueue as ObserveOnSubscriber uses it.
 */
public interface ItemQueue {
    boolean offer(Object value);

    Object poll() throws Throwable;

    boolean isEmpty();

    void clear();
}
