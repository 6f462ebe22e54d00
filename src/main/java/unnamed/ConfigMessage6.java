/*
 * Message type whose class setup registers one shared default instance, which dynamicMethod hands
 * out and uses to build the schema info, new instances and builders.
 */
package unnamed;

public final class ConfigMessage6
extends BaseStatusMessage {
    /**
     * Created and registered once in the static block; returned for selector 6 and used as the
     * prototype for selectors 3 and 5.
     */
    private static final ConfigMessage6 defaultInstance;
    private boolean active;
    private int count;
    private boolean enabled;
    private int limit;
    private int offset;
    private int version;
    private int mode;

    static {
        ConfigMessage6 configMessage6;
        defaultInstance = configMessage6 = new ConfigMessage6();
        BaseStatusMessage.registerDefaultInstance(ConfigMessage6.class, configMessage6);
    }

    @Override
    public final Object dynamicMethod(int n) {
        // Selectors are shifted down by one: 1 returns byte 1, 3 builds the RawMessageInfo, 4 a
        // new empty instance, 5 a builder, 6 the default instance. Any other value, including 2,
        // reaches the default branch and throws a NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                ConfigMessage6 configMessage6 = defaultInstance;
                Object[] objectArray = new Object[]{"", "", DecoderFactory.verifier, "", "", "", Clock2.verifier, "", ProtoFieldInfoD.verifier, "", ProtoFieldInfoC.verifier};
                return new RawMessageInfo(configMessage6, "", objectArray);
            }
            case 3: {
                return new ConfigMessage6();
            }
            case 4: {
                return new ConfigMessage6Builder(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                throw null;
            }
        }
    }
}
