package unnamed;

/**
 * Stands in for the Preconditions helpers (Guava / Google Play services) that the library copies
 * in unnamed call under this name.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
