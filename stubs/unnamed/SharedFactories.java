package unnamed;

/**
 * Stands in for the factory DescriptorProvider registers its wrapper with (a Tink lambda under an
 * invented name): a legacy key gives a wrapped primitive.
 */
public final class SharedFactories {
    public static final PrimitiveConverter WRAPPER_FACTORY = key -> new WrappedPrimitive();

    private SharedFactories() {
    }
}
