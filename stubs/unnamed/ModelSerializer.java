package unnamed;

/**
 * Stands in for the generated serializer object SerializerHolder hands out (kotlinx.serialization;
 * an invented name).
 */
public final class ModelSerializer implements TypeSerializer {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    private ModelSerializer() {
    }
}
