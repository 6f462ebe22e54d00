/*
 * Pairs a SchemaLayout with a TypeDescriptor. Every index query goes to the wrapped layout, while
 * field queries turn the layout's index into an entry of the descriptor's fields array. Two keys
 * are equal only when both their layouts and their descriptors are equal, and hashCode mixes the
 * same two parts.
 */
package unnamed;

public final class PairedEntryKey implements SchemaLayout {
    public final SchemaLayout delegate;
    public final TypeDescriptor descriptor;

    public PairedEntryKey(SchemaLayout keyBinding, TypeDescriptor raw) {
        delegate = keyBinding;
        descriptor = raw;
    }

    /**
     * Compares only the wrapped layouts. The same instance counts as equal at once, and any
     * non-PairedEntryKey is unequal.
     */
    public final boolean equalsDelegate(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairedEntryKey)) {
            return false;
        }
        return delegate.equals(((PairedEntryKey) other).delegate);
    }

    @Override
    public final boolean equals(Object other) {
        if (!equalsDelegate(other) || !(other instanceof PairedEntryKey)) {
            return false;
        }
        return descriptor.equals(((PairedEntryKey) other).descriptor);
    }

    @Override
    public final int mapIndex(int methodDescriptor) {
        return delegate.mapIndex(methodDescriptor);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the layout's hash plus the descriptor's hash, built from the same two
        // parts equals compares, so equal keys hash alike.
        return descriptor.hashCode() + (delegate.hashCode() * 31);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final FieldDescriptor getFieldAt(int i) {
        // For example, if the layout maps i to 3, the result is descriptor.fields[3]; an index
        // outside the array throws ArrayIndexOutOfBoundsException.
        return descriptor.fields[delegate.getFieldIndex(i)];
    }

    @Override
    public final FieldDescriptor getLastField() {
        return descriptor.fields[delegate.getLastIndex()];
    }

    @Override
    public final int getSize() {
        return delegate.getSize();
    }

    @Override
    public final int getFieldIndex(int methodDescriptor) {
        return delegate.getFieldIndex(methodDescriptor);
    }

    @Override
    public final int getLastIndex() {
        return delegate.getLastIndex();
    }
}
