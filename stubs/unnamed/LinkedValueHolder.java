// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder: one named value in a singly linked list.
package unnamed;

public final class LinkedValueHolder {
    public final byte kind;
    public Object name;
    public Object value;
    public Object next;

    public LinkedValueHolder(byte kind) {
        this.kind = kind;
    }
}
