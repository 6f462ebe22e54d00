// Stand-in for a library's empty element (an invented name): one that adds nothing.
package unnamed;

public final class EmptyAdapter implements Element {
    public final byte kind;

    public EmptyAdapter(byte kind) {
        this.kind = kind;
    }
}
