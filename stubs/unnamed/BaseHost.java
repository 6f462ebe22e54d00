package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder as DefaultHost and HostWrapper extend
 * it: it keeps the message it builds from and the one it is building.
 */
public abstract class BaseHost {
    public final Object defaultInstance;
    /** The message being built (PackageSignatureTask writes into it). */
    public Object instance;

    public BaseHost(HostContext context) {
        this.defaultInstance = context;
    }

    public BaseHost(HostDelegate delegate) {
        this.defaultInstance = delegate;
    }

    /** The builder's copy-on-write step: before the first change, a new instance of the message. */
    public void ensureMutable() {
        if (instance == null && defaultInstance instanceof LiteMessageRuntime) {
            instance = ((LiteMessageRuntime) defaultInstance).newMutableInstance();
        }
    }
}
