package unnamed;

/**
 * Stands in for Media3's Timeline (obfuscated oz5); a is the empty timeline.
 */
public class oz5 {
    public static final oz5 a = new oz5();
}
