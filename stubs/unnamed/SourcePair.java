package unnamed;

/**
 * Stands in for a library data source paired with its subscriber.
 */
public interface SourcePair {
    DataSupplier getSupplier();

    DataSubscriber getSubscriber();
}
