package unnamed;

/**
 * Stands in for kotlinx.serialization's SerialDescriptor as these copies give it.
 */
public interface TypeDescriptor {
}
