package unnamed;

/**
 * Stands in for protobuf-lite's Parser under its obfuscated name vk8: reads a message from bytes.
 */
public interface vk8 {
    Object parseFrom(byte[] data);
}
