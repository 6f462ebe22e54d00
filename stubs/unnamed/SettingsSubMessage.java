package unnamed;

/**
 * Stands in for the sub-message SettingsMessage holds (a protobuf-lite message of an SDK,
 * obfuscated nb8): A() is its empty message.
 */
public final class SettingsSubMessage {
    private static final SettingsSubMessage DEFAULT_INSTANCE = new SettingsSubMessage();

    public static SettingsSubMessage A() {
        return DEFAULT_INSTANCE;
    }
}
