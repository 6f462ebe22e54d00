/*
 * Message with an int value, an optional sub-message whose presence is tracked in bit 0 of
 * bitField0, and two byte fields. One default instance, created and registered when the class
 * loads, backs the builder, parsing and parser accessors. The u method answers the runtime's
 * per-method requests from that instance, and the parser is created lazily, once, under a class
 * lock.
 */
package unnamed;

public final class SettingsMessage extends GeneratedLiteMessage
{
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile LiteParser PARSER;
    private int bitField0;
    private int value;
    private SettingsSubMessage subMessage;
    private LiteBytes firstBytes;
    private LiteBytes secondBytes;

    public SettingsMessage() {
        // Both byte fields start as the shared LiteBytes.b, and both setters reject null, so the
        // byte getters do not return null.
        this.secondBytes = this.firstBytes = LiteBytes.b;
    }

    public final int getValue() {
        return this.value;
    }

    public final SettingsSubMessage getSubMessage() {
        final SettingsSubMessage subMessage = this.subMessage;
        // An unset sub-message reads as SettingsSubMessage.A() instead of null.
        return (subMessage == null) ? SettingsSubMessage.A() : subMessage;
    }

    public final LiteBytes getFirstBytes() {
        return this.firstBytes;
    }

    public final LiteBytes getSecondBytes() {
        return this.secondBytes;
    }

    public final void setSubMessage(final SettingsSubMessage subMessage) {
        this.subMessage = subMessage;
        // Sets presence bit 0, which records that a sub-message was assigned.
        this.bitField0 |= 0x1;
    }

    public final void setFirstBytes(final LiteBytes firstBytes) {
        firstBytes.getClass();
        this.firstBytes = firstBytes;
    }

    public final void setSecondBytes(final SettingsBytes secondBytes) {
        secondBytes.getClass();
        this.secondBytes = secondBytes;
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public static SettingsMessageBuilder newBuilder() {
        // Builders come from the default instance through p.
        return (SettingsMessageBuilder)SettingsMessage.DEFAULT_INSTANCE.p();
    }

    public static SettingsMessage parseFrom(final LiteBytes byteString, final LiteExtensionRegistry extensionRegistry) {
        // Parses through the shared helper, with DEFAULT_INSTANCE as the template for the new
        // message.
        return (SettingsMessage)GeneratedLiteMessage.l(SettingsMessage.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LiteParser parser() {
        return SettingsMessage.DEFAULT_INSTANCE.n();
    }

    @Override
    public final Object u(final int method, final GeneratedLiteMessage other) {
        // Request 0 gives 1, 2 gives the field layout info, 3 a fresh instance, 4 a builder, 5 the
        // default instance and 6 the shared parser. Any other value, 1 included, throws
        // NullPointerException through throw null.
        switch (Dispatch.ordinal(method)) {
            case 0: {
                return (byte)1;
            }
            default: {
                throw null;
            }
            case 2: {
                return new LiteRawMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                LiteParser parser;
                // Double-checked locking: because PARSER is volatile, a parser published inside
                // the lock is seen fully by threads that skip the lock.
                if ((parser = SettingsMessage.PARSER) == null) {
                    synchronized (SettingsMessage.class) {
                        if ((parser = SettingsMessage.PARSER) == null) {
                            parser = new DefaultInstanceParser(SettingsMessage.DEFAULT_INSTANCE);
                            SettingsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        // Creates and registers the default instance when the class loads, before any static
        // accessor can return it.
        GeneratedLiteMessage.s(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }
}
