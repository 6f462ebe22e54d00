package unnamed;

/**
 * Joins texts into a StringBuilder callers append to.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
