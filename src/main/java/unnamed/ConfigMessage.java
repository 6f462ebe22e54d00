/*
 * Defines a message type with a bit field, an int count and a ConfigPayload, whose default
 * instance is registered statically. dynamicMethod switches on its argument minus one, as the
 * other message types here do.
 */
package unnamed;

public final class ConfigMessage extends BaseStatusMessage {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0_;
    private int count_;
    /**
     * Stays null until a value is set.
     */
    private ConfigPayload config_;

    static {
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int id = i - 1;
        switch (id) {
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                Object[] fields = {"", "", FieldRefs.CONFIG, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fields);
            case 3:
                return new ConfigMessage();
            case 4:
                // Unlike AppInfoMessage and EmptyMessage, this type builds a MessageBuilder2
                // around the default instance.
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
