package unnamed;

/**
 * Stands in for RxJava 1's Subscription as these copies name it: something that can be unsubscribed
 * once.
 */
public interface Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
