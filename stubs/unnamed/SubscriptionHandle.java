package unnamed;

/**
 * Stands in for an rx Subscription.
 */
public class SubscriptionHandle {
}
