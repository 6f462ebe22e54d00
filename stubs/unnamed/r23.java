package unnamed;

import java.util.Comparator;

/**
 * Stands in for Guava's Ordering (obfuscated r23) as UnsetLastComparator extends it: a Comparator.
 */
public abstract class r23 implements Comparator {
    public final int kind;

    public r23(int kind) {
        this.kind = kind;
    }
}
