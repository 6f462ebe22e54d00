package unnamed;

/**
 * Stands in for an rx Observable as the copies here subscribe to it.
 */
public interface SourceStream {
    void subscribe(Object subscriber);
}
