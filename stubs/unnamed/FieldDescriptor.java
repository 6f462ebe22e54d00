package unnamed;

/**
 * Stands in for a field descriptor as these copies name it (Firebase encoders' FieldDescriptor; a
 * field of a serial descriptor in PairedEntryKey).
 */
public final class FieldDescriptor {
    public final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
