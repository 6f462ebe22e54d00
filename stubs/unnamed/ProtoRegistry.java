// Stand-in for protobuf's ExtensionRegistryLite as the copies name it: EMPTY is the registry with no extensions.
package unnamed;

public final class ProtoRegistry {
    public static final ProtoRegistry EMPTY = new ProtoRegistry();
}
