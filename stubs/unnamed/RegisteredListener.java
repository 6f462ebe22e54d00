package unnamed;

/**
 * Stands in for a listener kept in a ListenerRegistry (DataStore's update listeners).
 */
public interface RegisteredListener {
}
