package unnamed;

/**
 * Stands in for protobuf-lite's ExtensionRegistryLite as SettingsProto passes it (no extensions are
 * registered).
 */
public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
}
