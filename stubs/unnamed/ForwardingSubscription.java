// Stand-in for an rx subscriber that forwards to its owner (R8-merged copy); unsubscribing marks it.
package unnamed;

public class ForwardingSubscription extends SubscriptionHandle {
    public final Object owner;
    public boolean unsubscribed;

    public ForwardingSubscription(Object owner) {
        this.owner = owner;
    }

    public void unsubscribe() {
        unsubscribed = true;
    }
}
