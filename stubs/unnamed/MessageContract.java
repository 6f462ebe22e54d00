package unnamed;

/**
 * Stands in for protobuf-lite's MessageLiteOrBuilder under the name EmptyMarker extends.
 */
public interface MessageContract {
}
