package unnamed;

/**
 * Stands in for rx Observable.OnSubscribe: called with each new subscriber.
 */
public interface SubscribeHandler {
    void call(Object subscriber);
}
