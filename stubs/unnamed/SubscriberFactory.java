package unnamed;

/**
 * Stands in for two library factories that the copies here give one name: one makes a
 * subscription for a source, the other a subscriber for a request. Each implementer makes one.
 */
public interface SubscriberFactory {
    default SubscriptionHandle createSubscriber(SubscriptionSource source) {
        throw new UnsupportedOperationException();
    }

    default EventSubscriber createSubscriber(SubscribeRequest request) {
        throw new UnsupportedOperationException();
    }
}
