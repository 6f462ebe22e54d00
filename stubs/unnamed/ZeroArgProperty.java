package unnamed;

/**
 * Stands in for kotlin.reflect.KProperty0 as PropertyAccessor extends it.
 */
public interface ZeroArgProperty {
}
