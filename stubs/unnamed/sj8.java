package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under its obfuscated name sj8 (see
 * LiteMessageRuntime): u is the generated dispatch, s registers a default instance, l parses, p
 * makes a builder, n gives the parser.
 */
public abstract class sj8 extends LiteMessageRuntime {
    public static void s(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    public static sj8 l(sj8 defaultInstance, cj8 data, jj8 registry) {
        return (sj8) parse(defaultInstance, data == null ? 0 : data.size());
    }

    public abstract Object u(int method, sj8 other);

    @Override
    protected Object invoke(int method) {
        return u(method, null);
    }

    public Object p() {
        return createBuilder();
    }

    public vk8 n() {
        return (vk8) invoke(7);
    }
}
