package unnamed;

/**
 * Stands in for kotlin.reflect.KMutableProperty as PropertyAccessor extends it.
 */
public interface MutableProperty {
}
