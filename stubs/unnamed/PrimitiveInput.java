package unnamed;

/**
 * Stands in for the primitive a Tink KeyPrimitiveFactory wraps (an internal under an invented
 * name).
 */
public interface PrimitiveInput {
}
