package unnamed;

/**
 * Stands in for kotlinx.serialization's CompositeEncoder as PrimitiveValueVisitor gives it.
 */
public interface StructureVisitor {
}
