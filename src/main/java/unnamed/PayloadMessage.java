/*
 * Lite message with one bytes field. A default instance is built and registered when the class
 * loads; parseFrom, newBuilder and parser all go through it, and u maps a method ordinal to the
 * initialization flag, message info, a new instance, a builder, the default instance or a lazily
 * created parser.
 */
package unnamed;

public final class PayloadMessage extends GeneratedLiteMessage {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private static volatile LiteParser PARSER = null;
    private int bitField;
    private LiteBytes payload;

    static {
        PayloadMessage proto = new PayloadMessage();
        DEFAULT_INSTANCE = proto;
        GeneratedLiteMessage.s(PayloadMessage.class, proto);
    }

    public PayloadMessage() {
        // The field starts with the shared LiteBytes.b value rather than null.
        this.payload = LiteBytes.b;
    }

    public static PayloadMessage parseFrom(LiteBytes data, LiteExtensionRegistry extensionRegistry) {
        return (PayloadMessage) GeneratedLiteMessage.l(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.p();
    }

    public static LiteParser parser() {
        return DEFAULT_INSTANCE.n();
    }

    public final void setPayload(LiteBytes value) {
        // Null payloads are rejected before assignment, so the field is never set to null through
        // this method.
        if (value == null) {
            throw new NullPointerException();
        }
        this.payload = value;
    }

    @Override
    public final Object u(int method, GeneratedLiteMessage arg1) {
        int kind = Dispatch.ordinal(method);
        switch (kind) {
            case 0:
                return (byte) 1;
            case 3:
                return new PayloadMessage();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new PayloadMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                // Double-checked locking on the volatile PARSER: the unsynchronized read covers
                // the common case, and the second read under the class lock keeps two threads from
                // both creating a parser.
                LiteParser parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 2:
                // Build the message info
                Object[] obj = new Object[]{"", ""};
                return new LiteRawMessageInfo(DEFAULT_INSTANCE, "", obj);
        }
        // Ordinals not matched above, such as 1, fall through to throw null and raise a
        // NullPointerException.
        throw null;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final LiteBytes getPayload() {
        return this.payload;
    }
}
