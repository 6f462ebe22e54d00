package unnamed;

/**
 * Stands in for the sub-message ConfigMessage holds (a protobuf-lite message of an SDK, under an
 * invented name; no members of it are used).
 */
public interface ConfigPayload {
}
