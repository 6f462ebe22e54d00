package unnamed;

/**
 * Stands in for kotlinx.serialization's SerializationStrategy as PrimitiveValueVisitor takes it.
 */
public interface ValueWriter {
}
