package unnamed;

/**
 * Stands in for protobuf-lite's ExtensionRegistryLite as these copies pass it (no extensions are
 * registered).
 */
public final class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();
}
