package unnamed;

import java.util.ArrayList;

/**
 * Stands in for protobuf-lite's ProtobufArrayList as SettingsMessage2 names it: EMPTY is the empty
 * list that can't be changed; copies of it can.
 */
public final class EmptyProtoList2 extends AbstractList2 implements ProtoList2 {
    public static final EmptyProtoList2 EMPTY = new EmptyProtoList2(new ArrayList(), false);
    private final ArrayList elements;

    public EmptyProtoList2(ArrayList elements, boolean mutable) {
        super(mutable);
        this.elements = elements;
    }

    @Override
    public ProtoList2 copyWithCapacity(int capacity) {
        // A capacity below the current size is raised to the size here, where protobuf-lite's
        // ProtobufArrayList throws IllegalArgumentException instead.
        ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new EmptyProtoList2(copy, true);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return elements.remove(index);
    }
}
