package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for Guava's ImmutableMultimap.Values as LinkedKeyMap makes it: every value of every
 * key, in order.
 */
public final class ValuesIterableView extends AbstractCollection implements ValueCollection {
    public final LinkedKeyMap map;

    public ValuesIterableView(LinkedKeyMap map) {
        this.map = map;
    }

    private List all() {
        List values = new ArrayList();
        for (Object collection : map.getBackingMap().values()) {
            values.addAll((Collection) collection);
        }
        return values;
    }

    @Override
    public Iterator iterator() {
        return all().iterator();
    }

    @Override
    public int size() {
        return map.expectedSize;
    }
}
