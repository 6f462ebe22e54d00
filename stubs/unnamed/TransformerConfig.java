package unnamed;

/**
 * Stands in for a sub-message TransformerSettings holds (a protobuf-lite message of an SDK, under
 * an invented name; no members of it are used).
 */
public interface TransformerConfig {
}
