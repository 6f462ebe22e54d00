/*
 * Message holding a name, an enabled flag, a title and a timestamp, each with a presence bit in
 * bitField0_. A default instance registered at class load backs the builder factory. dispatch
 * serves message info, new instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class ProtoSettings extends BaseStatusMessage {
    private static volatile MessageParser PARSER;
    private static final unnamed.ProtoSettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new unnamed.ProtoSettings();
        BaseStatusMessage.registerDefaultInstance(unnamed.ProtoSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits are 1 for name, 2 for enabled, 4 for title and 8 for timestamp; setting name
     * and then timestamp leaves 9.
     */
    private int bitField0_;
    private String name_ = "";
    private boolean enabled_;
    private String title_ = "";
    private long timestamp_;

    /**
     * Despite its name, this returns a fresh builder made from the default instance, not the
     * instance itself.
     */
    public static unnamed.ProtoSettingsBuilder getDefaultInstance() {
        return (unnamed.ProtoSettingsBuilder)
                unnamed.ProtoSettings.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int method) {
        // Requests are numbered from 1: 1 returns the byte 1, 3 message info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. 2 and any other value throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objects;
                objects =
                        new Object[] {
                            "",
                            "",
                            "",
                            "",
                            "",
                        };
                return new ProtoMessageInfo(
                        unnamed.ProtoSettings.DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
            {
                return new unnamed.ProtoSettings();
            }
            case 4:
            {
                return new unnamed.ProtoSettingsBuilder(unnamed.ProtoSettings.DEFAULT_INSTANCE);
            }
            case 5:
            {
                return unnamed.ProtoSettings.DEFAULT_INSTANCE;
            }
            case 6:
            {
                MessageParser messageParser;
                messageParser = unnamed.ProtoSettings.PARSER;
                // The unlocked read skips the lock once a parser is published; the second read
                // under the class lock keeps two racing threads from each creating one.
                if (messageParser == null) {
                    synchronized (unnamed.ProtoSettings.class) {
                        messageParser = unnamed.ProtoSettings.PARSER;
                        if (messageParser == null) {
                            messageParser =
                                    new LazyMessageParser(
                                            unnamed.ProtoSettings
                                                    .DEFAULT_INSTANCE);
                            unnamed.ProtoSettings
                                            .PARSER =
                                    messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default:
                throw null;
        }
    }

    public final void setName(String value) {
        bitField0_ |= 1;
        name_ = value;
    }

    /**
     * Only ever sets true, and marks the bit even if enabled_ was already true.
     */
    public final void enable() {
        bitField0_ |= 2;
        enabled_ = true;
    }

    public final void setTitle(String value) {
        bitField0_ |= 4;
        title_ = value;
    }

    public final void setTimestamp(long value) {
        bitField0_ |= 8;
        timestamp_ = value;
    }
}
