package unnamed;

/**
 * Stands in for the hash step of a generated data-class hashCode: (acc + text.hashCode()) * factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixString(int acc, int factor, String text) {
        return (acc + text.hashCode()) * factor;
    }
}
