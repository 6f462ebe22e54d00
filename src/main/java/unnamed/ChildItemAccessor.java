/*
 * Exposes one view of an IndexedMap by position, picked by kind: 0 returns keys, 1 returns entry
 * objects and any other value returns values.
 */
package unnamed;

public final class ChildItemAccessor extends IndexedAccessor {
    public final byte kind;
    public final IndexedMap source;

    public ChildItemAccessor(IndexedMap source, byte kind) {
        super(source);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getItem(int i) {
        int kind = this.kind;
        IndexedMap source = this.source;
        switch (kind) {
            case 0:
                return source.keyArray()[i];
            case 1:
                // A new entry bound to the map and index is created on every call.
                return new IndexedMapEntry(source, i);
            default:
                return source.valueArray()[i];
        }
    }
}
