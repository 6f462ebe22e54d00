package unnamed;

/** Stands in for Guava's Preconditions (checkArgument, the collection size check) as the copies name it. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(boolean condition, String template, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
