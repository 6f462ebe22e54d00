package unnamed;

/**
 * Stands in for Tink's key-to-primitive converter as DescriptorProvider calls it.
 */
public interface PrimitiveConverter {
    Object convert(Object entry);
}
