// An app lambda the first commit names but lacks (kind 8: the album detail's loaded items): keeps the last value
// handed to it.
package unnamed;

public final class TaggedAction {
    public final byte kind;
    public Object value;

    public TaggedAction(byte kind) {
        this.kind = kind;
    }

    public void accept(Object value) {
        this.value = value;
    }
}
