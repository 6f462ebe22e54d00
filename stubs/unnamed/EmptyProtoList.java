package unnamed;

/**
 * Stands in for protobuf-lite's empty repeated field (ProtobufArrayList.emptyList()) as these
 * message copies name it.
 */
public final class EmptyProtoList {
    public static final ProtoList EMPTY = ProtoArrayList.EMPTY;

    private EmptyProtoList() {
    }
}
