package unnamed;

/**
 * Stands in for rx Subscriber as the copies in unnamed name it: the downstream of a subscription.
 */
public interface EventSubscriber {
}
