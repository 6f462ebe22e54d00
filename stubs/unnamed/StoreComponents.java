// Stand-in for DataTransport's SQLiteEventStore as its dagger factory builds it: the parts it is made of.
package unnamed;

public class StoreComponents {
    public final Object fieldInfo;
    public final Object historyStore;
    public final EventStoreConfig config;
    public final DetailBinding binding;
    public final CodecConfig codecConfig;

    public StoreComponents(Object fieldInfo, Object historyStore, EventStoreConfig config, DetailBinding binding, CodecConfig codecConfig) {
        this.fieldInfo = fieldInfo;
        this.historyStore = historyStore;
        this.config = config;
        this.binding = binding;
        this.codecConfig = codecConfig;
    }
}
