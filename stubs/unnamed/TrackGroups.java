package unnamed;

/**
 * Stands in for Media3's TrackGroupArray (obfuscated fb9); d is the empty one.
 */
public final class TrackGroups {
    public static final TrackGroups d = new TrackGroups();
}
