/*
 * Implements a protobuf-lite message holding an int limit, a string label and an items list, with
 * presence tracked in bitField0_. One default instance is registered when the class loads and
 * serves as the base for builders and parsing. dynamicMethod maps each request through
 * Dispatch.kindOf and returns the initialized flag, the schema, a new instance, a builder, the
 * default instance or a shared parser.
 */
package unnamed;

public final class ProtoSettings2 extends LiteMessage {

    private static volatile MessageParser2 PARSER;

    private static final ProtoSettings2 DEFAULT_INSTANCE = new ProtoSettings2();

    private int bitField0_;
    private int limit_;
    private String label_ = "";
    /**
     * New messages start with the shared EmptyProtoList.EMPTY instead of a list of their own.
     */
    private ProtoList items_ = EmptyProtoList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ProtoSettings2.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettings2Builder newBuilder() {
        return (ProtoSettings2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLimit(int value) {
        limit_ = value;
        // The presence bit is set even when the value is 0, so an explicit 0 can be told apart
        // from an unset limit.
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage arg) {
        int kind = Dispatch.kindOf(i);
        // Kinds 0, 2, 3, 4, 5 and 6 each have a result. Kind 1 and any other value throw a
        // NullPointerException.
        if (kind == 0) {
            return (byte) 1;
        } else {
            if (kind == 2) {
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", objects);
            } else if (kind == 3) {
                return new ProtoSettings2();
            } else {
                if (kind == 4) {
                    return new ProtoSettings2Builder(DEFAULT_INSTANCE);
                } else if (kind == 5) {
                    return DEFAULT_INSTANCE;
                } else {
                    if (kind != 6) {
                        throw null;
                    } else {
                        // Double-checked locking on the volatile PARSER means only one parser is
                        // ever built.
                        MessageParser2 parser = PARSER;
                        if (parser == null) {
                            synchronized (ProtoSettings2.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new LazyMessageParser2(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }

                        return parser;
                    }
                }
            }
        }
    }
}
