/*
 * A message type whose single default instance is built and registered in a static block.
 * dispatchMethod answers numbered requests with fixed results: 1 gives the byte 1, 3 gives the
 * field description, 4 gives a fresh instance, 5 gives a wrapper around the default, 6 gives the
 * default itself, and 7 gives a parser created on first use.
 */
package unnamed;

public final class ConfigMessage3 extends BaseMessage {

    private int bitField0;
    private int count;
    private String name;
    private String title;
    private String url;
    private String value;

    public ConfigMessage3() {
        // All string fields start as empty strings, never null, so the getters return "" on a
        // fresh instance.
        this.name = "";
        this.url = "";
        this.title = "";
        this.value = "";
    }

    static {
        // The default instance must exist before it is registered and before any dispatch case
        // returns it.
        DEFAULT_INSTANCE = new ConfigMessage3();
        BaseMessage.registerDefaultInstance(ConfigMessage3.class, ConfigMessage3.DEFAULT_INSTANCE);
    }

    public static ConfigMessage3 getDefaultInstance() {
        return ConfigMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method) {
        switch (method) {
            default:
                // Any code not listed, such as 2, raises a NullPointerException.
                throw null;
            case 1:
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return new RawMessageInfo2(ConfigMessage3.DEFAULT_INSTANCE,
                        "",
                        objects);
            case 4:
                return new ConfigMessage3();
            case 5:
                return new InstanceWrapper(ConfigMessage3.DEFAULT_INSTANCE);
            case 6:
                return ConfigMessage3.DEFAULT_INSTANCE;
            case 7:
                // The parser is created at most once. The volatile field is read outside the lock
                // and, if it is null, checked again while holding the class lock, so threads that
                // arrive together still build only one parser. Later calls skip the lock.
                MessageParser defaultParser = ConfigMessage3.defaultParser;
                if (defaultParser == null) {
                    synchronized (ConfigMessage3.class) {
                        defaultParser = ConfigMessage3.defaultParser;
                        if (defaultParser == null) {
                            defaultParser = new LazyMessageParser(ConfigMessage3.DEFAULT_INSTANCE);
                            ConfigMessage3.defaultParser = defaultParser;
                        }
                    }
                }
                return defaultParser;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final String getValue() {
        return this.value;
    }

    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser defaultParser;
}
