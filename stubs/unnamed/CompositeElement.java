// Stand-in for a library's combined element (an invented name): the elements it joins, in order.
package unnamed;

public final class CompositeElement implements Element {
    public final Element[] elements;
    public final byte kind;

    public CompositeElement(Element[] elements, byte kind) {
        this.elements = elements;
        this.kind = kind;
    }
}
