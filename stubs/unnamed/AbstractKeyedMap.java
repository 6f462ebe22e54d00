package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Stands in for Guava's BaseImmutableMultimap/AbstractMultimap as LinkedKeyMap extends it: a view
 * of its values and whether a value is among them.
 */
public abstract class AbstractKeyedMap {
    public final int kind;

    public AbstractKeyedMap(int kind) {
        this.kind = kind;
    }

    public abstract Collection valuesView();

    public abstract Map getBackingMap();

    public boolean containsNonNull(Object value) {
        return valuesView().contains(value);
    }
}
