package unnamed;

/**
 * Stands in for kotlinx.serialization's PrimitiveArraySerializer as ShortArraySerializer extends
 * it: the element serializer, the array's descriptor, and the steps of reading and writing an
 * array.
 */
public abstract class ArraySerializer {
    public final ValueSerializer elementSerializer;
    public final TypeDescriptor descriptor;

    public ArraySerializer(ValueSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new ArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract void writeElements(ElementEncoder encoder, Object array, int size);

    public abstract int getSize(Object array);

    public abstract void readElement(Response decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object newEmpty();

    /** The descriptor of an array of the element descriptor. */
    public static final class ArrayDescriptor extends TypeDescriptor {
        public final TypeDescriptor elementDescriptor;

        public ArrayDescriptor(TypeDescriptor elementDescriptor) {
            this.elementDescriptor = elementDescriptor;
        }
    }
}
