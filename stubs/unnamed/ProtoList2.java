package unnamed;

import java.util.List;

/**
 * Stands in for protobuf-lite's Internal.ProtobufList as SettingsMessage2 holds it.
 */
public interface ProtoList2 extends List {
    ProtoList2 copyWithCapacity(int capacity);
}
