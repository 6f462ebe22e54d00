/*
 * Builds strings from an int; appendWithSuffix writes into the caller's builder, so that builder
 * keeps the appended text.
 */
package unnamed;

/**
 * String concatenation helpers.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** sb + value + suffix. */
    public static String appendWithSuffix(String suffix, int value, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
