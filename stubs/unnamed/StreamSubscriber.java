// Stand-in for an Rx-style subscriber the copies name: keeps the subscriptions added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StreamSubscriber {
    public final List<Object> subscriptions = new ArrayList<>();

    public void add(Object subscription) {
        subscriptions.add(subscription);
    }
}
