package unnamed;

/**
 * Stands in for the sub-message ProtoMessage2 holds (a protobuf-lite message of an SDK, under an
 * invented name; no members of it are used).
 */
public interface MessageMetadata {
}
