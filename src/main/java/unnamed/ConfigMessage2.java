/*
 * A message type with two int fields that registers one shared default instance when the class
 * loads. It answers framework requests through a single dispatch switch.
 */
package unnamed;

public final class ConfigMessage2 extends BaseStatusMessage {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int zzd;
    private int zze;

    static {
        BaseStatusMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // The request code is shifted down by one. So code 1 returns the byte 1, code 3 the
        // message info, 4 a fresh instance, 5 a wrapper around the default, and 6 the default
        // itself. Any other code, 2 included, reaches throw null and raises a
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                    "",
                    "",
                    EnumVerifiers.DEFAULT_VERIFIER,
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
