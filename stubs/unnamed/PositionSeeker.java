package unnamed;

/**
 * Stands in for a StreamReader's seeker (Media3's OggSeeker role, under an invented name).
 */
public interface PositionSeeker {
}
