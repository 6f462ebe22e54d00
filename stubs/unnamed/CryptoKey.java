package unnamed;

/**
 * Stands in for Tink's key as a PrimitiveFactory takes it (an internal under an invented name).
 */
public interface CryptoKey {
}
