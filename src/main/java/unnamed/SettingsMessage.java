package unnamed;

public final class SettingsMessage extends sj8
{
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile vk8 PARSER;
    private int bitField0;
    private int value;
    private nb8 subMessage;
    private cj8 firstBytes;
    private cj8 secondBytes;

    public SettingsMessage() {
        this.secondBytes = this.firstBytes = cj8.b;
    }

    public final int getValue() {
        return this.value;
    }

    public final nb8 getSubMessage() {
        final nb8 subMessage = this.subMessage;
        return (subMessage == null) ? nb8.A() : subMessage;
    }

    public final cj8 getFirstBytes() {
        return this.firstBytes;
    }

    public final cj8 getSecondBytes() {
        return this.secondBytes;
    }

    public final void setSubMessage(final nb8 subMessage) {
        this.subMessage = subMessage;
        this.bitField0 |= 0x1;
    }

    public final void setFirstBytes(final cj8 firstBytes) {
        firstBytes.getClass();
        this.firstBytes = firstBytes;
    }

    public final void setSecondBytes(final aj8 secondBytes) {
        secondBytes.getClass();
        this.secondBytes = secondBytes;
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public static tb8 newBuilder() {
        return (tb8)SettingsMessage.DEFAULT_INSTANCE.p();
    }

    public static SettingsMessage parseFrom(final cj8 byteString, final jj8 extensionRegistry) {
        return (SettingsMessage)sj8.l(SettingsMessage.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static vk8 parser() {
        return SettingsMessage.DEFAULT_INSTANCE.n();
    }

    @Override
    public final Object u(final int method, final sj8 other) {
        switch (Dispatch.ordinal(method)) {
            case 0: {
                return (byte)1;
            }
            default: {
                throw null;
            }
            case 2: {
                return new zk8(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new tb8(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                vk8 parser;
                if ((parser = SettingsMessage.PARSER) == null) {
                    synchronized (SettingsMessage.class) {
                        if ((parser = SettingsMessage.PARSER) == null) {
                            parser = new rj8(SettingsMessage.DEFAULT_INSTANCE);
                            SettingsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        sj8.s(SettingsMessage.class, DEFAULT_INSTANCE = new SettingsMessage());
    }
}
