package unnamed;

import java.util.AbstractList;

/**
 * Stands in for protobuf-lite's AbstractProtobufList as ObjectArrayList extends it: a list that is
 * mutable until made immutable.
 */
public abstract class MutableAwareList extends AbstractList {
    public boolean mutable = true;

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        mutable = false;
    }
}
