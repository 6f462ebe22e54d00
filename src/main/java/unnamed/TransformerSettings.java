/*
 * Lite message holding a level and two optional sub-messages, extra and config. Its default
 * instance is built and registered at class load and backs parseFrom, newBuilder and parser; u
 * maps method ordinals to the initialization flag, message info, a new instance, a builder, the
 * default instance or a lazily created parser.
 */
package unnamed;

public final class TransformerSettings extends GeneratedLiteMessage {
    private static final TransformerSettings DEFAULT_INSTANCE;
    private static volatile LiteParser PARSER = null;
    /**
     * Presence bits: 1 marks config as set and 2 marks extra as set.
     */
    private int bitField;
    private int level;
    private TransformerExtra extra;
    private TransformerConfig config;

    static {
        TransformerSettings proto = new TransformerSettings();
        DEFAULT_INSTANCE = proto;
        GeneratedLiteMessage.s(TransformerSettings.class, proto);
    }

    public TransformerSettings() {
    }

    public static TransformerSettings parseFrom(LiteBytes data, LiteExtensionRegistry extensionRegistry) {
        return (TransformerSettings) GeneratedLiteMessage.l(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TransformerSettingsBuilder newBuilder() {
        return (TransformerSettingsBuilder) DEFAULT_INSTANCE.p();
    }

    public static LiteParser parser() {
        return DEFAULT_INSTANCE.n();
    }

    public final TransformerExtra getExtra() {
        TransformerExtra value = this.extra;
        // An unset extra reads as TransformerExtra's default instance instead of null.
        return value == null ? TransformerExtra.getDefaultInstance() : value;
    }

    public final TransformerConfig getConfig() {
        TransformerConfig value = this.config;
        // Same fallback for config: a null field yields TransformerConfig's default instance.
        return value == null ? TransformerConfig.getDefaultInstance() : value;
    }

    public final void setConfig(TransformerConfig value) {
        this.config = value;
        // Marks presence even when value is null; getConfig then still returns the default
        // instance.
        this.bitField |= 1;
    }

    public final void setExtra(TransformerExtra value) {
        this.extra = value;
        this.bitField |= 2;
    }

    @Override
    public final Object u(int method, GeneratedLiteMessage arg1) {
        int kind = Dispatch.ordinal(method);
        switch (kind) {
            case 0:
                return (byte) 1;
            case 3:
                return new TransformerSettings();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new TransformerSettingsBuilder(DEFAULT_INSTANCE);
            case 6:
                // Same double-checked creation as the other lite messages: read the volatile
                // PARSER, lock the class, read again and create only once.
                LiteParser parser = PARSER;
                if (parser == null) {
                    synchronized (TransformerSettings.class) {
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
                Object[] obj = new Object[]{"", "", "", ""};
                return new LiteRawMessageInfo(DEFAULT_INSTANCE, "", obj);
        }
        // Ordinals not matched above, such as 1, end in throw null and raise a
        // NullPointerException.
        throw null;
    }

    public final int getLevel() {
        return this.level;
    }
}
