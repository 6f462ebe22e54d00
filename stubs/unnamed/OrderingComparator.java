package unnamed;

import java.util.Comparator;

/**
 * Stands in for Guava's Ordering (obfuscated r23) as UnsetLastComparator extends it: a Comparator.
 */
public abstract class OrderingComparator implements Comparator {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }
}
