package unnamed;

/**
 * Stands in for the Tink primitive interface DescriptorProvider works with (an internal under an
 * invented name).
 */
public interface BasePrimitive {
}
