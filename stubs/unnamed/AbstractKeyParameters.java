package unnamed;

/**
 * Stands in for Tink's Parameters as XChaCha20Poly1305Parameters extends it: whether keys of these
 * parameters carry an id.
 */
public abstract class AbstractKeyParameters {
    public abstract boolean hasIdRequirement();
}
