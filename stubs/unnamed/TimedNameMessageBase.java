package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under its obfuscated name td5 (see
 * LiteMessageRuntime): q is the generated dispatch, m registers a default instance.
 */
public abstract class TimedNameMessageBase extends LiteMessageRuntime {
    public static void m(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public abstract Object q(int method);

    @Override
    protected Object invoke(int method) {
        return q(method);
    }
}
