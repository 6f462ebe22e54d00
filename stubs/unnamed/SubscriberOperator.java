package unnamed;

/**
 * Stands in for rx Observable.Operator: wraps a downstream subscriber into an upstream one.
 */
public interface SubscriberOperator {
    Object call(Object subscriber);
}
