package unnamed;

/**
 * Stands in for RxJava 3's Observer as ObserveOnSubscriber names it.
 */
public interface StreamObserver {
    void onSubscribe(DisposableHandle disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
