package unnamed;

/**
 * Stands in for an entry of a native ad's attribution info (a Google Mobile Ads internal under an
 * invented name).
 */
public interface AttributionEntry {
}
