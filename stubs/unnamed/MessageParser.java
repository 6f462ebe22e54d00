package unnamed;

/**
 * Stands in for protobuf-lite's Parser under the name these message copies use: reads a message
 * from bytes.
 */
public interface MessageParser {
    Object parseFrom(byte[] data);
}
