/*
 * Protobuf-lite style message with six int settings, an enabled flag and a string label. Its
 * single u method answers the runtime's numbered requests with the field layout, a fresh instance,
 * a builder, the shared default instance or a lazily built parser.
 */
package unnamed;

public final class ConfigMessage5 extends GeneratedMessageLite {
    private static volatile MessageParser2 parser;

    /**
     * One shared empty instance, returned for request 5 and handed to the builder and parser.
     */
    private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    private int settingA;
    private int settingB;
    private int settingC;
    private int settingD;
    private int settingF;
    private int settingG;
    private boolean enabled;

    private String label = "";

    static {
        GeneratedMessageLite.s(ConfigMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object u(int operation, GeneratedMessageLite message) {
        // Dispatch.methodIndex turns the raw operation into a small index. Index 1, and any index
        // above 6, fall through to default.
        switch (Dispatch.methodIndex(operation)) {
            case 0:
                return (byte) 1;
            case 2:
                Object fields[] = {
                    "", "", "", "", "", "", "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock. Threads that race on first use therefore store
                // only one LazyMessageParser.
                MessageParser2 result = parser;
                if (result == null) {
                    synchronized (ConfigMessage5.class)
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
