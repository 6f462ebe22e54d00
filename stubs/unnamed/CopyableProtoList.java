package unnamed;

/**
 * Stands in for protobuf-lite's ProtobufList.mutableCopyWithCapacity as ProtoLists calls it.
 */
public interface CopyableProtoList extends ProtoList {
    ProtoList copyWithCapacity(int capacity);
}
