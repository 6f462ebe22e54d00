package unnamed;

import java.util.AbstractList;

/**
 * Stands in for protobuf-lite's AbstractProtobufList as ProtoLists reads it: a list that may be
 * changed while modifiable.
 */
public abstract class ProtoListBase extends AbstractList implements ProtoList {
    public boolean modifiable = true;

    public void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
