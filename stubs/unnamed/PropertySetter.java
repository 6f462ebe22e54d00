package unnamed;

/**
 * Stands in for kotlin.reflect.KMutableProperty0.Setter as PropertyAccessor gives it.
 */
public interface PropertySetter {
}
