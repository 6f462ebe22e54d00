package unnamed;

/**
 * Stands in for protobuf-lite's Internal.IntList (a repeated scalar field) as ProtoMessage holds
 * it.
 */
public interface PrimitiveList extends ProtoList {
}
