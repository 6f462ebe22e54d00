// Stand-in for Firebase Sessions' event dispatcher (not served): the channels dispatched, with their times, kept in memory.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SessionDispatcher {
    public final Map<String, Long> dispatched = new LinkedHashMap<>();

    public synchronized void dispatch(long timestamp, String channel) {
        dispatched.put(channel, timestamp);
    }
}
