package unnamed;

import java.util.List;

/**
 * Stands in for protobuf-lite's Internal.ProtobufList as these message copies hold repeated fields.
 */
public interface ProtoList extends List {
}
