package unnamed;

/**
 * Stands in for Google Mobile Ads' flag key (zzbcn's role) as these copies name it: ConfigPair
 * holds one, ConfigKeys names them.
 */
public interface ConfigKey {
}
