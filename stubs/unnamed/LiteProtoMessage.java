package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite as ByteBlobMessage extends it.
 */
public abstract class LiteProtoMessage extends LiteMessageRuntime {
    public static void registerDefaultInstance(Class type, Object defaultInstance) {
        register(type, defaultInstance);
    }

    /**
     * Only empty data parses here and the registry is ignored; protobuf parses any valid bytes.
     */
    public static Object parseFrom(LiteProtoMessage defaultInstance, ByteSequence data, ProtoExtensionRegistry registry) {
        return parse(defaultInstance, data == null ? 0 : data.size());
    }

    public abstract Object dispatch(int method, LiteProtoMessage other);

    @Override
    public LiteMessageParser getParserForType() {
        return (LiteMessageParser) invoke(7);
    }

    @Override
    protected Object invoke(int method) {
        return dispatch(method, null);
    }
}
