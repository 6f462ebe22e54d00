package unnamed;

/**
 * Stands in for Firebase encoders' FieldDescriptor as these copies name a field.
 */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
