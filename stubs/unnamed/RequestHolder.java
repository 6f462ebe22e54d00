package unnamed;

/**
 * Stands in for a request as RequestListenerPair and AbstractModelHolder hold it (an SDK internal
 * under an invented name).
 */
public interface RequestHolder {
}
