package unnamed;

/**
 * Stands in for kotlinx.serialization's ShortSerializer as ShortArraySerializer uses it for its
 * elements.
 */
public final class ShortElementSerializer implements ValueSerializer {
    public static final ShortElementSerializer INSTANCE = new ShortElementSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", ValueKind.SHORT);

    private ShortElementSerializer() {
    }

    @Override
    public Object deserialize(Request decoder) {
        throw new UnsupportedOperationException("short elements are read through ShortArraySerializer");
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(PrimitiveValueVisitor encoder, Object value) {
        encoder.visitShort((Short) value);
    }
}
