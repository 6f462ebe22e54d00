/*
 * A message type holding one level value and a default instance registered in a static block.
 * dispatchMethod answers codes 1 and 3 to 6 as ConfigMessage3 does, but has no parser case.
 */
package unnamed;

public final class StatusMessage extends BaseStatusMessage {

    private int bitField0;
    private int level;

    static {
        DEFAULT_INSTANCE = new StatusMessage();
        BaseStatusMessage.registerDefaultInstance(StatusMessage.class, StatusMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int method) {
        switch (method) {
            default:
                // Unlisted codes, 2 and 7 among them, raise a NullPointerException, so this class
                // never supplies a parser through this method.
                throw null;
            case 1:
                return (byte) 1;
            case 3:
                // Unlike ConfigMessage3, the field description carries StatusValues.VERIFIER
                // alongside its strings.
                Object[] objects = new Object[]{"", "", StatusValues.VERIFIER};
                return new RawMessageInfo(StatusMessage.DEFAULT_INSTANCE,
                        "",
                        objects);
            case 4:
                return new StatusMessage();
            case 5:
                return new MessageWrapper(StatusMessage.DEFAULT_INSTANCE);
            case 6:
                return StatusMessage.DEFAULT_INSTANCE;
        }
    }

    private static final StatusMessage DEFAULT_INSTANCE;
}
