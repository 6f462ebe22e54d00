/*
 * Message type in the protobuf-lite pattern. A static default instance is registered with
 * BaseMessage when the class loads. dynamicMethod answers requests for initialization status,
 * schema info, new instances, builders, the default instance and a parser. The setters set bits 1,
 * 2 and 4 of bitField to record that label, config and tag are present.
 */
package unnamed;

public final class LabelMessage extends BaseMessage {
    private static final LabelMessage DEFAULT_INSTANCE;

    static {
        LabelMessage defaultInstance = new LabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(LabelMessage.class, defaultInstance);
    }

    private ConfigKeyValue config;
    private int bitField;
    private String tag = "";
    private String label = "";

    public static ForwardingWrapper newBuilder() {
        return (ForwardingWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    private static volatile MessageParser parser;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one, so requests 1, 3, 4, 5, 6 and 7 map to the cases
        // below; request 2 and any other value reach default.
        switch (methodToInvoke - 1) {
            case 0:
                // Reports the message as initialized with the value 1.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        ""
                };
                LabelMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(
                        instance,
                        "",
                        objects
                );
            case 3:
                return new LabelMessage();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser;
                // Double-checked locking on the volatile field creates one shared parser, even
                // when several threads ask at once.
                if ((parser = LabelMessage.parser) == null) {
                    synchronized (LabelMessage.class) {
                        if ((parser = LabelMessage.parser) == null) {
                            LabelMessage.parser = parser = new LazyMessageParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        // getClass() throws NullPointerException on null, so a null label is rejected before
        // bitField or the field changes.
        label.getClass();
        this.bitField |= 1;
        this.label = label;
    }

    public final void setConfig(ConfigKeyValue config) {
        this.config = config;
        this.bitField |= 2;
    }

    public final void setTag(String tag) {
        tag.getClass();
        this.bitField |= 4;
        this.tag = tag;
    }
}
