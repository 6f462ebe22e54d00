package unnamed;

/**
 * Stands in for kotlinx.serialization's KSerializer as these copies implement it.
 */
public interface ValueSerializer {
    Object deserialize(Request decoder);

    TypeDescriptor getDescriptor();

    void serialize(PrimitiveValueVisitor encoder, Object value);
}
