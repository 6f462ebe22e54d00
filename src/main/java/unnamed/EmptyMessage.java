/*
 * Defines a message type with no fields, backed by a registered default instance and the same
 * shifted-id dispatch as the other message types.
 */
package unnamed;

public final class EmptyMessage extends BaseStatusMessage {
    private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    static {
        registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int id = i - 1;
        switch (id) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                // The field array is null because the type declares no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
