package unnamed;

/**
 * Stands in for a serialized protobuf message (Tink's proto key) as PssProtoConverter gives it.
 */
public final class ProtoBytes {
    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
