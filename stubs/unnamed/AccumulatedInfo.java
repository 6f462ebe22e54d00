package unnamed;

/**
 * Stands in for the Google Mobile Ads info record an Accumulator keeps (obfuscated ix8; no members
 * are read).
 */
public interface AccumulatedInfo {
}
