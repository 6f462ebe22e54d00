package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stands in for Guava's ImmutableSet (obfuscated d22): a set in insertion order, d() its list view.
 */
public class InsertionOrderSet extends AbstractSet {
    private final List items;

    public InsertionOrderSet(Collection items) {
        this.items = Collections.unmodifiableList(new ArrayList(new LinkedHashSet(items)));
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    public List d() {
        return items;
    }
}
