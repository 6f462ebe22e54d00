package unnamed;

import java.util.ArrayList;

/**
 * Stands in for protobuf-lite's IntArrayList as ProtoMessage names its empty list.
 */
public class PrimitiveArrayList extends ProtoArrayList implements PrimitiveList {
    public static final PrimitiveArrayList EMPTY = (PrimitiveArrayList) frozen(new PrimitiveArrayList(new ArrayList()));

    public PrimitiveArrayList(ArrayList elements) {
        super(elements);
    }
}
