package unnamed;

/**
 * Stands in for the owner a LazyValueProvider reads (a library internal under an invented name):
 * its lazily computed state and its source.
 */
public class LazyHost {
    public final Lazy2 lazyState;
    public final Object source;

    public LazyHost(Lazy2 lazyState, Object source) {
        this.lazyState = lazyState;
        this.source = source;
    }

    /** kotlin.Lazy's role: getValue() gives the value, computing it once. */
    public interface Lazy2 {
        Object getValue();
    }
}
