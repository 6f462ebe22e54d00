package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for an rx Subscriber that holds the subscriptions added to it.
 */
public class ChildSubscriber {
    public final List<Object> subscriptions = new ArrayList<>();

    public void add(Object subscription) {
        subscriptions.add(subscription);
    }
}
