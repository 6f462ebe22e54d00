package unnamed;

/**
 * Stands in for the primary request a ComposedRequestHandler gives (an SDK internal under an
 * invented name).
 */
public interface RequestPayload {
}
