package unnamed;

/**
 * Stands in for the payload an AdEventReporter attaches to its event (a Google Mobile Ads internal
 * under an invented name).
 */
public interface AdEventPayload {
}
