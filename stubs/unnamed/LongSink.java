package unnamed;

/**
 * Stands in for the consumer of values a StreamPoller hands on (a Google Mobile Ads internal under
 * an invented name).
 */
public interface LongSink {
    void accept(long value);
}
