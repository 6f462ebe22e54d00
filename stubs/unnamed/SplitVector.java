package unnamed;

/**
 * Stands in for a vector kept as a head and a tail chunk (an internal of a collections library
 * under an invented name).
 */
public class SplitVector {
    public final ElementList head;
    public final ElementList tail;

    public SplitVector(ElementList head, ElementList tail) {
        this.head = head;
        this.tail = tail;
    }
}
