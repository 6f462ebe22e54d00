package unnamed;

/**
 * Stands in for the context a PrimitiveFactory makes a primitive in (a Tink internal under an
 * invented name).
 */
public interface CryptoContext {
}
