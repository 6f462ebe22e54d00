/*
 * Protobuf-lite style message that holds one repeated items field. Its u method answers the
 * runtime's numbered requests with the field layout, a fresh instance, a builder, the shared
 * default instance or a lazily built parser.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageLite {
    /**
     * New instances share EmptyProtoList.EMPTY until items are assigned.
     */
    private ProtoList items = EmptyProtoList.EMPTY;

    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private static volatile MessageParser2 parser;
    static
    {
        GeneratedMessageLite.s(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object u(int operation, GeneratedMessageLite message) {
        // Index 1, and any index above 6, are not handled and fall through to default.
        switch (Dispatch.methodIndex(operation)) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout lists ItemMessage.class after its string entry, which ties the
                // repeated items to that message type.
                Object data2[] = {
                    "", ItemMessage.class
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", data2);
            case 3:
                return new ItemListMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field. Threads that race on first use
                // store only one LazyMessageParser.
                MessageParser2 result = parser;
                if (result == null) {
                    synchronized (ItemListMessage.class)
                    {
                        result = parser;
                        if (result == null) {
                            result = new LazyMessageParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // throw null raises a NullPointerException for any unhandled index.
                throw null;
        }
    }
}
