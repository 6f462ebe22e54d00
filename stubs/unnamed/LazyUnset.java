package unnamed;

/**
 * Stands in for Kotlin's UNINITIALIZED_VALUE: the mark of a lazy value not computed yet.
 */
public final class LazyUnset {
    public static final LazyUnset UNSET = new LazyUnset();

    private LazyUnset() {
    }
}
