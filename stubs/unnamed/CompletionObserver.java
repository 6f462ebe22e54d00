package unnamed;

/**
 * Stands in for rx CompletableObserver.
 */
public interface CompletionObserver {
    void onSubscribe(Cancellation cancellation);

    void onComplete();

    void onError(Throwable error);
}
