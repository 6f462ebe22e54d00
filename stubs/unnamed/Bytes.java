package unnamed;

/**
 * Stands in for protobuf-lite's ByteString as ProtoMessage holds it.
 */
public final class Bytes {
    public static final Bytes EMPTY = new Bytes();
}
