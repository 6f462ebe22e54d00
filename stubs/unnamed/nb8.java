package unnamed;

/**
 * Stands in for the sub-message SettingsMessage holds (a protobuf-lite message of an SDK,
 * obfuscated nb8): A() is its empty message.
 */
public final class nb8 {
    private static final nb8 DEFAULT_INSTANCE = new nb8();

    public static nb8 A() {
        return DEFAULT_INSTANCE;
    }
}
