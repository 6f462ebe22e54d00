package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for kotlin.collections sort(): sorts a list of comparables in natural order.
 */
public final class SortHelper {
    private SortHelper() {
    }

    public static <T extends Comparable<? super T>> void sortByOrder(List<T> list) {
        Collections.sort(list);
    }
}
