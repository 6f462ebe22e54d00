/*
 * Serializes short arrays held in a ShortArrayWrapper, building on ArraySerializer with a
 * per-element short serializer. Writing encodes the first i elements one at a time. Reading
 * appends each decoded short to a growable ShortArrayBuilder, whose buffer and position track the
 * filled part.
 */
package unnamed;

public final class ShortArraySerializer extends ArraySerializer {
    @Override
    public final void writeElements(ElementEncoder encoder, Object obj, int i) {
        short[] values = ((ShortArrayWrapper) obj).values;
        // i is the number of elements to write; if it exceeds values.length, the indexing throws.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeShort(values[i2]);
        }
    }

    public static final ShortArraySerializer DEFAULT = new ShortArraySerializer(ShortElementSerializer.INSTANCE);

    public ShortArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int getSize(Object obj) {
        return ((ShortArrayWrapper) obj).values.length;
    }

    @Override
    public final void readElement(Response response, int i, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        // Decodes the element first, then makes room and stores it at the current position, which
        // advances by one.
        short value = response.decodeInlineElement(this.descriptor, i).decodeShort();
        BuilderChecks.ensureCapacity(builder);
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] values = ((ShortArrayWrapper) obj).values;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder starts from the existing array with position at its end, so further reads
        // append after the current elements; the array is reused here rather than copied.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        // An empty value is a zero-length array.
        return new ShortArrayWrapper(new short[0]);
    }
}
