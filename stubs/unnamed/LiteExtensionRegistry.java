package unnamed;

/**
 * Stands in for protobuf-lite's ExtensionRegistryLite under its obfuscated name jj8 (no extensions
 * are registered).
 */
public final class LiteExtensionRegistry {
    public static final LiteExtensionRegistry EMPTY = new LiteExtensionRegistry();
}
