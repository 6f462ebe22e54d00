package unnamed;

/**
 * Stands in for the configuration of a Google Mobile Ads reflective signal task (obfuscated wu5;
 * ConfigHolder's role).
 */
public interface SignalTaskConfig {
}
