package unnamed;

/**
 * Stands in for kotlinx.serialization's SerialDescriptor as these copies give it: the descriptors of
 * its fields (none for a primitive).
 */
public abstract class TypeDescriptor {
    public FieldDescriptor[] fields = new FieldDescriptor[0];
}
