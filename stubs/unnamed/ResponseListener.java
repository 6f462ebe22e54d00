package unnamed;

/**
 * Stands in for the listener of a RequestListenerPair (an SDK's response listener under an invented
 * name).
 */
public interface ResponseListener {
}
