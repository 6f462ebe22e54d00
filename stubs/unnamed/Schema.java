package unnamed;

import java.io.IOException;

/**
 * Stands in for protobuf-lite's Schema as SettingsProto uses it: merges a message from a reader and
 * freezes it.
 */
public interface Schema {
    void mergeFrom(Object message, ReaderBuffer reader, ExtensionRegistry registry) throws IOException;

    void makeImmutable(Object message);
}
