package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under its obfuscated name sj8 (see
 * LiteMessageRuntime): u is the generated dispatch, s registers a default instance, l parses, p
 * makes a builder, n gives the parser.
 */
public abstract class GeneratedLiteMessage extends LiteMessageRuntime {
    public static void s(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public static GeneratedLiteMessage l(GeneratedLiteMessage defaultInstance, LiteBytes data, LiteExtensionRegistry registry) {
        return (GeneratedLiteMessage) parse(defaultInstance, data == null ? 0 : data.size());
    }

    public abstract Object u(int method, GeneratedLiteMessage other);

    @Override
    protected Object invoke(int method) {
        return u(method, null);
    }

    public Object p() {
        return createBuilder();
    }

    public LiteParser n() {
        return (LiteParser) invoke(7);
    }
}
