package unnamed;

/**
 * Stands in for the repeated sub-message ItemListMessage holds (a protobuf-lite message of an SDK,
 * under an invented name; no members of it are used).
 */
public interface ItemMessage {
}
