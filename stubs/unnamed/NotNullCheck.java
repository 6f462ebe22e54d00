package unnamed;

/** Stands in for Glide's Preconditions (obfuscated hq7): j is checkNotNull with a message. */
public final class NotNullCheck {
    private NotNullCheck() {
    }

    public static Object j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
