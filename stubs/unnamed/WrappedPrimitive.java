package unnamed;

/**
 * Stands in for the primitive DescriptorProvider's wrapper gives (Tink's wrapped primitive, under
 * an invented name).
 */
public class WrappedPrimitive implements BasePrimitive {
}
