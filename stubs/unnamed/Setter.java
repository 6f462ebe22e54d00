package unnamed;

/**
 * Stands in for kotlin.reflect.KMutableProperty.Setter as HasSetter gives it.
 */
public interface Setter {
}
