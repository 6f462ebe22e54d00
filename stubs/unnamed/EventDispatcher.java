package unnamed;

/**
 * Stands in for a library callback that receives DispatchedEvents (OmidHelper implements it).
 */
public interface EventDispatcher {
    default void dispatch(DispatchedEvent event) {
    }
}
