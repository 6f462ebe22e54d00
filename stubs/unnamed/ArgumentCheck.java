package unnamed;

/**
 * Stands in for Guava's argument failure (obfuscated gk3.s): throws IllegalArgumentException.
 */
public final class ArgumentCheck {
    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }
}
