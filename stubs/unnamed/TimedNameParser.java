package unnamed;

/**
 * Stands in for protobuf-lite's Parser under its obfuscated name nf5: reads a message from bytes.
 */
public interface TimedNameParser {
    Object parseFrom(byte[] data);
}
