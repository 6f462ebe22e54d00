package unnamed;

/**
 * Stands in for Media3's TrackSelectorResult (obfuscated hb5).
 */
public interface TrackSelectionResult {
}
