/*
 * Message type with a shared default instance registered at class load, with getters for two of
 * its three counters. dispatch turns a request into an ordinal and returns the matching object,
 * building the parser only on first request.
 */
package unnamed;

public final class LiteSettingsMessage extends GeneratedMessageLite {
    private static volatile MessageParser2 parser;
    private static final LiteSettingsMessage defaultInstance;
    private int countA;
    private int countB;
    private int countC;

    @Override
    public final Object dispatch(int num, GeneratedMessageLite param) {
        // By ordinal: 0 gives byte 1, 2 a RawMessageInfo3, 3 a new empty message, 4 a
        // MessageWrapperB, 5 the default, 6 the shared parser.
        switch (Dispatch.ordinalOf(num)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo3(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new LiteSettingsMessage();
            case 4:
                return new MessageWrapperB(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser2 current = parser;
                // The volatile field lets threads skip the lock once set, and the second check
                // under the class lock stops two threads each creating a parser.
                if (current == null) {
                    synchronized (LiteSettingsMessage.class) {
                        current = parser;
                        if (current == null) {
                            current = new LazyMessageParser2(defaultInstance);
                            parser = current;
                        }
                    }
                }
                return current;
            default:
                throw null;
        }
    }

    public static LiteSettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final int getCountB() {
        return this.countB;
    }

    public final int getCountC() {
        return this.countC;
    }

    static {
        LiteSettingsMessage instance = new LiteSettingsMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(LiteSettingsMessage.class, instance);
    }
}
