/*
 * A message type that holds a timestamp and a name, with a shared default instance registered with
 * the base class in the static block. q dispatches on method - 1. It returns a byte 1, the message
 * info, a new instance, a builder, the default instance or the parser, and throws for any other
 * value. For example, q(7) reaches case 6 and returns the parser.
 */
package unnamed;

public final class TimedNameMessage extends TimedNameMessageBase {
    private static volatile TimedNameParser PARSER;
    private static final TimedNameMessage DEFAULT_INSTANCE = new TimedNameMessage();
    private int bitField0;
    private long timestamp;
    private String name = "";

    static {
        // Runs once when the class loads, so the default instance is registered before any q call.
        TimedNameMessageBase.m(TimedNameMessage.class, DEFAULT_INSTANCE);
    }

    public static TimedNameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(int method) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", ""};
                return new TimedNameMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedNameMessage();
            case 4:
                return new TimedNameMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile, so this unsynchronized read sees either null or a fully
                // built parser.
                TimedNameParser parser = PARSER;
                if (parser == null) {
                    // created lazily, once
                    synchronized (TimedNameMessage.class) {
                        // Checked again under the lock, so two threads arriving together still
                        // create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new TimedNameDefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }

                return parser;
            }
            default: {
                // throw null raises a NullPointerException for every unsupported value, including
                // 2, since there is no case 1.
                throw null;
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
