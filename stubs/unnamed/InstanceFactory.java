package unnamed;

/**
 * Stands in for a factory that makes a new instance (dagger Factory / a Provider). The copies
 * here call its method create or newInstance; each implementer writes one of them.
 */
public interface InstanceFactory {
    default Object create() {
        return newInstance();
    }

    default Object newInstance() {
        throw new UnsupportedOperationException();
    }
}
