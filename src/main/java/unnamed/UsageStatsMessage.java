/*
 * Defines a message type holding a bit field and three long values, with a registered default
 * instance and a shared parser made on first use. dynamicMethod maps its argument through
 * Dispatch.id and returns schema info, a new instance, a builder, the default instance or the
 * parser.
 */
package unnamed;

public final class UsageStatsMessage extends LiteMessage {
    private static final UsageStatsMessage DEFAULT_INSTANCE = new UsageStatsMessage();
    private static volatile MessageParser2 PARSER;
    private int bitField0;
    private long firstSeenMs_;
    private long lastSeenMs_;
    private long totalMs_;

    static {
        registerDefaultInstance(UsageStatsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * All three longs start at -1, and because this constructor also builds the default instance,
     * the default carries -1 too.
     */
    public UsageStatsMessage() {
        this.firstSeenMs_ = -1;
        this.lastSeenMs_ = -1;
        this.totalMs_ = -1;
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        int id = Dispatch.id(i);
        switch (id) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                Object[] fields = {"", "", "", ""};
                return new RawMessageInfo3(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new UsageStatsMessage();
            case 4:
                return new MessageWrapperB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, is read into a local and is checked
                // again under the class lock, so threads that race share one LazyMessageParser2.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (UsageStatsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
