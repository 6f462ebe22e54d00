/*
 * Static throw helpers: every method raises at once with the caller's message and never returns,
 * three as NullPointerException, one as IllegalArgumentException and one as IllegalStateException.
 */
package unnamed;

/**
 * Throws the exception that a failed check stands for, with the caller's message.
 */
public final class LengthCheckUtil {
    /**
     * Private, so the class is reached only through its static methods.
     */
    private LengthCheckUtil() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
