// Stand-in for the Facebook SDK's suggested-events logger (not served): the events are kept in memory, nothing is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public static final List<String> events = new ArrayList<>();

    public static synchronized void logEvent(String eventName, String buttonText, float[] denseFeatures) {
        events.add(eventName);
    }
}
