package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stands in for Guava's ImmutableList (obfuscated e12), as DenseArrayTable reads its cells.
 */
public class CellList extends AbstractList {
    private final List items;

    public CellList(Collection items) {
        this.items = new ArrayList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
