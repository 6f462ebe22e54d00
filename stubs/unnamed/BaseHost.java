package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder as DefaultHost and HostWrapper extend
 * it: it keeps the message it builds from.
 */
public abstract class BaseHost {
    public final Object defaultInstance;

    public BaseHost(HostContext context) {
        this.defaultInstance = context;
    }

    public BaseHost(HostDelegate delegate) {
        this.defaultInstance = delegate;
    }
}
