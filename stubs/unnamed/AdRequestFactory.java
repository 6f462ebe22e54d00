package unnamed;

/**
 * Stands in for Google Mobile Ads' ad storage / event logger as AdRequestContext and
 * AdEventReporter keep it (an internal under an invented name).
 */
public interface AdRequestFactory {
    /** A new event to log (AdEventReporter). */
    AdEventBuilder newEvent();
}
