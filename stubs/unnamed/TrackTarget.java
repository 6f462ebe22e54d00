package unnamed;

/**
 * Stands in for the track a StreamReader writes samples to (Media3's TrackOutput role, under an
 * invented name).
 */
public interface TrackTarget {
}
