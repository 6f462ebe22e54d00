package unnamed;

public final class TimedNameMessage extends td5 {
    private static volatile nf5 PARSER;
    private static final TimedNameMessage DEFAULT_INSTANCE = new TimedNameMessage();
    private int bitField0;
    private long timestamp;
    private String name = "";

    static {
        td5.m(TimedNameMessage.class, DEFAULT_INSTANCE);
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
                return new tf5(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TimedNameMessage();
            case 4:
                return new eg7(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                nf5 parser = PARSER;
                if (parser == null) {
                    // created lazily, once
                    synchronized (TimedNameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new qd5(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }

                return parser;
            }
            default: {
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
