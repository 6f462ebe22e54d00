package unnamed;

/**
 * Stands in for Google Mobile Ads' ad event listener as AdRequestContext keeps it and
 * AdEventReporter implements it (an internal under an invented name).
 */
public interface AdEventListener {
}
