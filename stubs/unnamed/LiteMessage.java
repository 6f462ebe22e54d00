package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite as these copies extend it (dispatch named
 * newMessageInstance, newInstance or dynamicMethod; registerDefault is registerDefaultInstance).
 */
public abstract class LiteMessage extends LiteMessageRuntime {
    private static final Object NONE = new Object();

    public static void registerDefaultInstance(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public static void registerDefault(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public Object newMessageInstance(int method) {
        return NONE;
    }

    public Object newInstance(int method) {
        return NONE;
    }

    public Object dynamicMethod(int method, LiteMessage other) {
        return NONE;
    }

    /**
     * Tries each dispatch name in turn until one returns other than NONE; protobuf's
     * GeneratedMessageLite has only one abstract dynamicMethod.
     */
    @Override
    protected Object invoke(int method) {
        Object result = newMessageInstance(method);
        if (result == NONE) {
            result = newInstance(method);
        }
        return result != NONE ? result : dynamicMethod(method, null);
    }
}
