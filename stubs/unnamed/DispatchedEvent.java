package unnamed;

/**
 * Stands in for an event handed to an EventDispatcher by the library copies in unnamed.
 */
public interface DispatchedEvent {
}
