/*
 * Defines a message type holding a bit field, a BytesValue payload and three strings, with a
 * default instance registered statically. dynamicMethod answers numbered requests by shifting the
 * number down by one and switching on the result.
 */
package unnamed;

public final class AppInfoMessage extends BaseStatusMessage {
    private static final AppInfoMessage DEFAULT_INSTANCE = new AppInfoMessage();
    private int bitField0_;
    private BytesValue payload_ = BytesValue.EMPTY;
    private String firstText_ = "";
    private String secondText_ = "";
    private String thirdText_ = "";

    static {
        registerDefaultInstance(AppInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // For example, an argument of 3 gives id 2 and returns the schema info, while an argument
        // of 2 gives id 1, which has no case and falls to the default branch.
        int id = i - 1;
        switch (id) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                Object[] fields = {"", "", "", "", "", FieldMarker.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new AppInfoMessage();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Throwing null raises a NullPointerException for any id that has no case.
                throw null;
        }
    }
}
