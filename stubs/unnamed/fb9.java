package unnamed;

/**
 * Stands in for Media3's TrackGroupArray (obfuscated fb9); d is the empty one.
 */
public final class fb9 {
    public static final fb9 d = new fb9();
}
