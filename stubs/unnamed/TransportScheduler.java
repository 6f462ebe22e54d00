// Stand-in for Google Datatransport's DefaultScheduler (not served): its logger, backend registry and synchronization guard.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class TransportScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final BackendRegistry backendRegistry = new BackendRegistry();
    public final Guard guard = new Guard();
    /** The stored events, each as {request, event}, in the order they came. */
    public final List<Object[]> storedEvents = new ArrayList<>();

    public void persist(EventRequest request, TransportEvent event) {
        storedEvents.add(new Object[]{request, event});
    }

    /** The transport backends by name. */
    public static final class BackendRegistry {
        public final Map<String, Object> backends = new HashMap<>();

        public Object getBackend(String name) {
            return backends.get(name);
        }
    }

    /** Runs a critical section (a Runnable) under one lock. */
    public static final class Guard {
        public synchronized void runCriticalSection(Object section) {
            if (section instanceof Runnable) {
                ((Runnable) section).run();
            }
        }
    }
}
