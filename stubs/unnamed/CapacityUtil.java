package unnamed;

/**
 * Stands in for protobuf-lite's list growth rule: old * 3 / 2 + 1, at least 10 (the figures the
 * copies pass).
 */
public final class CapacityUtil {
    private CapacityUtil() {
    }

    public static int grow(int oldCapacity, int multiplier, int divisor, int extra, int minimum) {
        return Math.max(oldCapacity * multiplier / divisor + extra, minimum);
    }
}
