package unnamed;

/**
 * Stands in for an rx source a subscription is made for.
 */
public class SubscriptionSource {
}
