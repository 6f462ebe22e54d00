package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite as these copies extend it (dispatch named
 * dispatchMethod or dynamicMethod).
 */
public abstract class BaseMessage extends LiteMessageRuntime {
    private static final Object NONE = new Object();

    public static void registerDefaultInstance(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public static Object parsePartialFrom(BaseMessage defaultInstance, byte[] data, ProtoExtensionRegistry registry) {
        // Only the length reaches parse; protobuf-lite reads the bytes and registry, which this
        // ignores.
        return parse(defaultInstance, data.length);
    }

    public static void checkInitialized(BaseMessage message) {
        LiteMessageRuntime.checkInitialized(message);
    }

    public Object dispatchMethod(int method) {
        return NONE;
    }

    public Object dynamicMethod(int method) {
        return NONE;
    }

    @Override
    protected Object invoke(int method) {
        Object result = dispatchMethod(method);
        return result != NONE ? result : dynamicMethod(method);
    }
}
