package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for DataStore's set of update listeners: listeners are registered and unregistered.
 */
public class ListenerRegistry {
    public final CopyOnWriteArraySet<RegisteredListener> listeners = new CopyOnWriteArraySet<>();

    public void register(RegisteredListener listener) {
        listeners.add(listener);
    }

    public void unregister(RegisteredListener listener) {
        listeners.remove(listener);
    }
}
