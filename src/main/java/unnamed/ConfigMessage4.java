/*
 * Lite message whose single default instance is created and registered with the base class when
 * the class loads; f dispatches on a method code to return the initialization flag, message info,
 * a new instance, a builder or that shared default.
 */
package unnamed;

public final class ConfigMessage4 extends BaseStatusMessage {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private int version;
    private ConfigDetails config;

    static {
        // Initialize the default instance.
        ConfigMessage4 message = new ConfigMessage4();
        DEFAULT_INSTANCE = message;
        BaseStatusMessage.l(ConfigMessage4.class, message);
    }

    @Override
    public final Object f(int method) {
        // Method codes are one-based, so code 1 becomes case 0; code 2 and any code not listed
        // reach throw null, which raises a NullPointerException.
        int kind = method - 1;
        switch(kind) {
            case 0:
                return (byte) 1;
            case 2:
                // Build the message info
                Object[] constantParts = new Object[]{"", "", DecoderFactory.verifier, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", constantParts);
            case 3:
                return new ConfigMessage4();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
