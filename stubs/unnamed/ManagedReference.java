package unnamed;

/**
 * Stands in for Fresco's CloseableReference: a shared reference to a value.
 */
public class ManagedReference {
    private final Object value;

    public ManagedReference(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
