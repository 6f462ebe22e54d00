package unnamed;

/**
 * Stands in for the error helpers of the library copies in unnamed.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /** The generic error body of a failed fetch. */
    public static byte[] statusError() {
        return "error".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
