/*
 * Unlike CompositeSubscription, add never unsubscribes members when unsubscribed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for rx CompositeSubscription bound to a subscriber.
 */
public class SubscriberGroup {
    public final ChildSubscriber child;
    public final boolean unsubscribed;
    public final List<Object> members = new ArrayList<>();

    public SubscriberGroup(ChildSubscriber child, boolean unsubscribed) {
        this.child = child;
        this.unsubscribed = unsubscribed;
    }

    public void add(Object member) {
        members.add(member);
    }
}
