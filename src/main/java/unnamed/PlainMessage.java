/*
 * Message with no fields whose dispatch subtracts one from its argument. 1 gives the byte 1, 3
 * gives message info with a null objects array, 4 a new instance, 5 a builder and 6 the shared
 * default instance; any other value throws.
 */
package unnamed;

public final class PlainMessage extends BaseStatusMessage {
    private static final PlainMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PlainMessage();
        BaseStatusMessage.registerDefaultInstance(PlainMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PlainMessage();
            case 4:
                return new PlainMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
