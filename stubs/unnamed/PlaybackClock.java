package unnamed;

/**
 * Stands in for Media3's Clock as AudioPositionTracker keeps it (under an invented name).
 */
public interface PlaybackClock {
}
