package unnamed;

/**
 * Stands in for the Kotlin and Java throw helpers these copies call under one name (sneakyThrow,
 * fail, throwNullPointer, throwIllegalState).
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void sneakyThrow(Throwable error) {
        ErrorUtils.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }

    public static void fail(long value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
