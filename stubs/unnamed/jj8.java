package unnamed;

/**
 * Stands in for protobuf-lite's ExtensionRegistryLite under its obfuscated name jj8 (no extensions
 * are registered).
 */
public final class jj8 {
    public static final jj8 EMPTY = new jj8();
}
