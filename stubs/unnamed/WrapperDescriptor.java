package unnamed;

/**
 * Stands in for Tink's PrimitiveConstructor/wrapper registration as DescriptorProvider declares it:
 * the key class, the primitive class and the factory that makes one from the other.
 */
public final class WrapperDescriptor {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Object factory;

    public WrapperDescriptor(Class keyClass, Class primitiveClass, Object factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }
}
