package unnamed;

import java.util.AbstractList;

/**
 * Stands in for protobuf-lite's AbstractProtobufList: a list that is mutable until made immutable.
 */
public abstract class AbstractList2 extends AbstractList {
    public boolean mutable;

    public AbstractList2(boolean mutable) {
        this.mutable = mutable;
    }

    public void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        mutable = false;
    }

    public boolean isModifiable() {
        return mutable;
    }
}
