/*
 * Message with an int count and a byte-sequence payload, built on LiteProtoMessage. A single
 * default instance is created and registered when the class loads. dispatch answers numbered
 * requests for message info, a new instance, a builder, that default instance, or the parser. The
 * static entry points parseFrom, newBuilder and getParser all go through the default instance, so
 * it must exist before any of them runs.
 */
package unnamed;

public final class ByteBlobMessage extends LiteProtoMessage {
    /**
     * Set once by the double-checked lock in dispatch; volatile, so a thread that reads it as
     * non-null also sees a fully built parser.
     */
    private static volatile LiteMessageParser PARSER;
    private static final unnamed.ByteBlobMessage DEFAULT_INSTANCE;

    static {
        // Assigned before registration, so the registry receives a non-null instance.
        DEFAULT_INSTANCE = new unnamed.ByteBlobMessage();
        LiteProtoMessage.registerDefaultInstance(unnamed.ByteBlobMessage.class, DEFAULT_INSTANCE);
    }

    private int count_;
    private ByteSequence payload_ = ByteSequence.EMPTY;

    public final void setPayload(ByteSequence value) {
        // getClass throws NullPointerException on a null argument before the assignment, so a null
        // leaves payload_ unchanged.
        value.getClass();
        payload_ = value;
    }

    @Override
    public final Object dispatch(int method, LiteProtoMessage other) {
        // The request number becomes an ordinal first; ordinal 1 and any ordinal above 6 have no
        // case and reach default, which throws.
        switch (EnumSupport.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objects;
                objects = new Object[] {"", ""};
                return new LiteMessageInfo(
                        unnamed.ByteBlobMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new unnamed.ByteBlobMessage();
            }
            case 4:
            {
                return new ByteBlobMessageBuilder(unnamed.ByteBlobMessage.DEFAULT_INSTANCE);
            }
            case 5:
            {
                return unnamed.ByteBlobMessage.DEFAULT_INSTANCE;
            }
            case 6:
            {
                LiteMessageParser messageParser;
                messageParser = unnamed.ByteBlobMessage.PARSER;
                if (messageParser == null) {
                    synchronized (unnamed.ByteBlobMessage.class) {
                        messageParser = unnamed.ByteBlobMessage.PARSER;
                        if (messageParser == null) {
                            messageParser =
                                    new LazyLiteMessageParser(
                                            unnamed.ByteBlobMessage.DEFAULT_INSTANCE);
                            unnamed.ByteBlobMessage.PARSER =
                                    messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default:
                throw null;
        }
    }

    public final int getCount() {
        return count_;
    }

    public final ByteSequence getPayload() {
        return payload_;
    }

    public static unnamed.ByteBlobMessage parseFrom(
            ByteSequence byteString, ProtoExtensionRegistry extensionRegistry) {
        return (unnamed.ByteBlobMessage)
                LiteProtoMessage.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ByteBlobMessageBuilder newBuilder() {
        return (ByteBlobMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LiteMessageParser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
