package unnamed;

import java.util.ArrayList;

/**
 * Stands in for protobuf-lite's ProtobufArrayList: a repeated field's list; EMPTY can't be changed.
 */
public class ProtoArrayList extends ProtoListBase implements CopyableProtoList {
    public static final ProtoArrayList EMPTY = frozen(new ProtoArrayList(new ArrayList()));
    public final ArrayList elements;

    public ProtoArrayList(ArrayList elements) {
        this.elements = elements;
    }

    static ProtoArrayList frozen(ProtoArrayList list) {
        list.modifiable = false;
        return list;
    }

    /**
     * A capacity below the current size is raised to the size here, where protobuf's
     * ProtobufArrayList throws IllegalArgumentException.
     */
    @Override
    public ProtoList copyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ProtoArrayList(copy);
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
        ensureModifiable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureModifiable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        modCount++;
        return elements.remove(index);
    }
}
