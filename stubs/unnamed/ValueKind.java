package unnamed;

/**
 * Stands in for kotlinx.serialization's PrimitiveKind as BooleanSerializer names it.
 */
public enum ValueKind {
    BOOLEAN,
    SHORT
}
