/*
 * Extends LinkedKeyMap to expose backingMap as its map, with one shared EMPTY instance built over
 * BackingMap.EMPTY and 0.
 */
package unnamed;

import java.util.Map;

public final class MapViewAdapter extends LinkedKeyMap {

    public static final MapViewAdapter EMPTY;

    @Override
    public final Map getBackingMap() {
        return backingMap;
    }

    static {
        EMPTY = new MapViewAdapter(BackingMap.EMPTY, 0);
    }

    public MapViewAdapter(BackingMap backingMap, int l) {
        super(backingMap, l);
    }
}
