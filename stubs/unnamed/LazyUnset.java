package unnamed;

/**
 * Stands in for Kotlin's UNINITIALIZED_VALUE: the mark of a lazy value not computed yet.
 */
public final class LazyUnset {
    public static final LazyUnset UNSET = new LazyUnset();
    /** The default element TaggedHolder2 kind 2 combines first. */
    public static final Element DEFAULT = new EmptyAdapter((byte) 1);

    private LazyUnset() {
    }
}
