package unnamed;

/**
 * Stands in for Tink's PrimitiveWrapper as DescriptorProvider implements it: wraps a set of
 * primitives into one, and names the primitive and key classes.
 */
public interface PrimitiveAdapter {
    Object getPrimitive(KeyedPrimitiveSet primitiveSet, PrimitiveConverter converter);

    Class getPrimitiveClass();

    Class getKeyClass();
}
