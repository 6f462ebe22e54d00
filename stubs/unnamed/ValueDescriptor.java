package unnamed;

/**
 * Stands in for kotlinx.serialization's SerialDescriptor as PrimitiveValueVisitor takes it.
 */
public interface ValueDescriptor {
}
