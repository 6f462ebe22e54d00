package unnamed;

/**
 * Stands in for the sub-message LabelMessage holds (a protobuf-lite message of an SDK, under an
 * invented name; no members of it are used).
 */
public interface ConfigKeyValue {
}
