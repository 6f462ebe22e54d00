// Stand-in for DataTransport's EventStoreConfig: the event store's size and age limits.
package unnamed;

public class EventStoreConfig {
    public long maxStorageSizeInBytes = 10 * 1024 * 1024;
    public int loadBatchSize = 200;
    public long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;
}
