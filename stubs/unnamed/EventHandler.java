package unnamed;

/**
 * Stands in for an SDK's event callback as CodecFilter implements it (an interface under an
 * invented name).
 */
public interface EventHandler {
    void handleEvent(Object event);
}
