/*
 * Converts between boxed Boolean values and a primitive boolean encoding: deserialize reads one
 * boolean from the request and boxes it, serialize unboxes the value and hands it to the visitor.
 */
package unnamed;

public final class BooleanSerializer implements ValueSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    @Override
    public final Object deserialize(Request request) {
        return Boolean.valueOf(request.decodeBoolean());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", ValueKind.BOOLEAN);

    @Override
    public final void serialize(PrimitiveValueVisitor visitor, Object obj) {
        // The cast throws ClassCastException for a non-Boolean and unboxing throws
        // NullPointerException for null.
        visitor.visitBoolean(((Boolean) obj).booleanValue());
    }
}
