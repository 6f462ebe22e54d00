package unnamed;

/**
 * Stands in for kotlinx.serialization's KSerializer as SerializerCompanion returns it.
 */
public interface Serializer {
}
