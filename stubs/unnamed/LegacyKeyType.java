package unnamed;

/**
 * Stands in for Tink's legacy key type DescriptorProvider registers under (an internal under an
 * invented name).
 */
public interface LegacyKeyType {
}
