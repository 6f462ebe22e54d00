package unnamed;

/**
 * Stands in for kotlin.reflect.KProperty as HasSetter extends it.
 */
public interface Property {
}
