package unnamed;

/**
 * What EventBusIndex knows of a subscriber class: the class and its subscriber methods.
 */
public final class IndexedSubscriberInfo {
    public final Class subscriberClass;
    public final NotificationAdapterListener[] subscriberMethods;

    public IndexedSubscriberInfo(Class subscriberClass, NotificationAdapterListener[] subscriberMethods) {
        this.subscriberClass = subscriberClass;
        this.subscriberMethods = subscriberMethods;
    }
}
