// Stand-in for Kotlin's string-concatenation helpers that the library copies call for error messages.
package unnamed;

public final class MessageText {
    private MessageText() {
    }

    public static String withLong(long value, String prefix) {
        return prefix + value;
    }

    public static String withInt(String prefix, int value) {
        return prefix + value;
    }
}
