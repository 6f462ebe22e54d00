package unnamed;

/**
 * Stands in for Media3's SeekMap: whether a stream can seek, its duration and where to seek for a
 * time.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
