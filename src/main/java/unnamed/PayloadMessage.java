package unnamed;

public final class PayloadMessage extends sj8 {
    private static final PayloadMessage DEFAULT_INSTANCE;
    private static volatile vk8 PARSER = null;
    private int bitField;
    private cj8 payload;

    static {
        PayloadMessage proto = new PayloadMessage();
        DEFAULT_INSTANCE = proto;
        sj8.s(PayloadMessage.class, proto);
    }

    public PayloadMessage() {
        this.payload = cj8.b;
    }

    public static PayloadMessage parseFrom(cj8 data, jj8 extensionRegistry) {
        return (PayloadMessage) sj8.l(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.p();
    }

    public static vk8 parser() {
        return DEFAULT_INSTANCE.n();
    }

    public final void setPayload(cj8 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.payload = value;
    }

    @Override
    public final Object u(int method, sj8 arg1) {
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
                vk8 parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new rj8(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 2:
                // Build the message info
                Object[] obj = new Object[]{"", ""};
                return new zk8(DEFAULT_INSTANCE, "", obj);
        }
        throw null;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final cj8 getPayload() {
        return this.payload;
    }
}
