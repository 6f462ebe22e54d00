package unnamed;

/**
 * Stands in for the configuration of a ReflectedValueTask (a Google Mobile Ads internal under an
 * invented name).
 */
public interface ConfigHolder {
}
