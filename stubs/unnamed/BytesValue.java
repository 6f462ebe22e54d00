package unnamed;

/**
 * Stands in for protobuf-lite's ByteString as AppInfoMessage holds it.
 */
public final class BytesValue {
    public static final BytesValue EMPTY = new BytesValue();
}
