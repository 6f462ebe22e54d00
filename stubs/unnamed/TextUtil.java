package unnamed;

/**
 * Stands in for Kotlin's string-template concatenation helper as the copies name it: text followed
 * by a number.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
