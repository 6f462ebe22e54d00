package unnamed;

/**
 * Stands in for the element type a VectorIterator casts to (an internal under an invented name).
 */
public class ElementType {
    public final Class type;

    public ElementType(Class type) {
        this.type = type;
    }
}
