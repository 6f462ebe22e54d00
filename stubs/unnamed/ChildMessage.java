package unnamed;

/**
 * Stands in for a sub-message ProtoMessage holds (a protobuf-lite message of an SDK, under an
 * invented name; no members of it are used).
 */
public interface ChildMessage {
}
