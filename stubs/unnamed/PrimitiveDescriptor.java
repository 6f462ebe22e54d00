package unnamed;

/**
 * Stands in for kotlinx.serialization's PrimitiveSerialDescriptor: the serial name and kind of a
 * primitive.
 */
public final class PrimitiveDescriptor extends TypeDescriptor {
    public final String serialName;
    public final ValueKind kind;

    public PrimitiveDescriptor(String serialName, ValueKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
