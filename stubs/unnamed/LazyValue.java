package unnamed;

/**
 * Stands in for kotlin.Lazy: a value made on first use.
 */
public interface LazyValue {
    Object getValue();
}
