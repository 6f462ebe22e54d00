/*
 * Orders Integer values with -1 placed before every other value, and sorts the rest in ascending
 * order by subtracting one from the other. Every instance equals every other instance and shares
 * its hashCode and toString with OrderingNames.f.
 */
package unnamed;

import java.io.Serializable;

public final class UnsetLastComparator extends OrderingComparator implements Serializable {
    public UnsetLastComparator() {
        super(0);
    }

    // -1 marks an unset value and orders before every set value
    @Override
    public final int compare(Object first, Object second) {
        Integer right = (Integer) second;
        Integer left = (Integer) first;

        // For example, compare(-1, -1) is 0, compare(-1, 5) is -1, compare(5, -1) is 1, and
        // compare(7, 3) is 4.
        return left == -1 ? right == -1 ? 0 : -1 : right == -1 ? 1 : left.intValue() - right.intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // The comparator keeps no state, so any two instances order values the same way and count
        // as equal.
        if (obj instanceof UnsetLastComparator) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return OrderingNames.f.hashCode();
    }

    @Override
    public final String toString() {
        return OrderingNames.f.toString();
    }
}
