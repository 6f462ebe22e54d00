package unnamed;

/**
 * Stands in for the response information a ComposedRequestHandler gives (an SDK internal under an
 * invented name).
 */
public interface ResponsePayload {
}
