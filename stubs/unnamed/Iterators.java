package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for Kotlin's sequence helpers as ServiceHolder calls them: an iterator as a sequence, a
 * sequence as a list.
 */
public final class Iterators {
    private Iterators() {
    }

    public static Iterable asSequence(Iterator iterator) {
        return () -> iterator;
    }

    public static List toList(Iterable sequence) {
        List list = new ArrayList();
        for (Object item : sequence) {
            list.add(item);
        }
        return list;
    }
}
