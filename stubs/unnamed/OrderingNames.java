package unnamed;

/**
 * Stands in for the constant UnsetLastComparator hashes and prints as (obfuscated h40): f, the name
 * of that ordering.
 */
public final class OrderingNames {
    public static final String f = "Ordering.natural().nullsLast()";

    private OrderingNames() {
    }
}
