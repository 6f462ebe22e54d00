/*
 * A message type whose dynamicMethod answers numbered requests about the type: a one-byte value,
 * message info built on the shared default instance, a fresh empty instance, a builder, or the
 * default instance itself.
 */
package unnamed;

public final class ProtoMessage2 extends BaseStatusMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        final ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        BaseStatusMessage.registerDefaultInstance(ProtoMessage2.class, instance);
    }

    private int bitField;
    private MessageMetadata metadata;
    private MessageState state;

    @Override
    public final Object dynamicMethod(final int n) {
        // Requests count from 1, so n is shifted down by one; n = 6 gives case 5 and returns
        // DEFAULT_INSTANCE. Any n other than 1, 3, 4, 5 or 6 reaches the default branch, where
        // throw null raises a NullPointerException.
        int n2 = n - 1;
        switch (n2) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 4: {
                return new MessageBuilder2(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", ""};
                final ProtoMessage2 defaultInstance = ProtoMessage2.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", array);
            }
            case 3: {
                return new ProtoMessage2();
            }
        }
    }
}
