package unnamed;

/**
 * Stands in for what a Tink KeyPrimitiveFactory gives (a wrapped primitive or primitive set, under
 * an invented name).
 */
public interface PrimitiveResult {
}
