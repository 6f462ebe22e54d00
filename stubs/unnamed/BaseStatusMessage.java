package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite as these copies extend it; each names its
 * generated dispatch differently (dynamicMethod, dispatchMethod, f, dispatch), and l is
 * registerDefaultInstance.
 */
public abstract class BaseStatusMessage extends LiteMessageRuntime {
    private static final Object NONE = new Object();

    public static void registerDefaultInstance(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public static void l(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public Object dynamicMethod(int method) {
        return NONE;
    }

    public Object dispatchMethod(int method) {
        return NONE;
    }

    public Object f(int method) {
        return NONE;
    }

    public Object dispatch(int method) {
        return NONE;
    }

    @Override
    protected Object invoke(int method) {
        Object result = dynamicMethod(method);
        if (result == NONE) {
            result = dispatchMethod(method);
        }
        if (result == NONE) {
            result = f(method);
        }
        if (result == NONE) {
            result = dispatch(method);
        }
        return result;
    }
}
