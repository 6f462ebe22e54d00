package unnamed;

/**
 * Stands in for kotlinx.serialization's KSerializer as SerializerHolder returns it.
 */
public interface TypeSerializer {
}
