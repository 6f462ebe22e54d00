package unnamed;

/**
 * Stands in for protobuf-lite's Parser under its obfuscated name vk8: reads a message from bytes.
 */
public interface LiteParser {
    Object parseFrom(byte[] data);
}
