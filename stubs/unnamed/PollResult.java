package unnamed;

/**
 * Stands in for what a StreamPoller reports when it gives no value (a Google Mobile Ads internal
 * under an invented name).
 */
public enum PollResult {
    EMPTY,
    OUT_OF_RANGE
}
