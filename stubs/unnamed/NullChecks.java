// Stand-in for the ads SDK's precondition helpers (renamed).
package unnamed;

public final class NullChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
