package unnamed;

/**
 * Stands in for the enum type ProtoRecord's schema names (a protobuf-lite message of an SDK, under
 * an invented name; no members of it are used).
 */
public interface ProtoEnumType {
}
