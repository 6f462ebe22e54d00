package unnamed;

/**
 * Stands in for the generated serializer object SerializerCompanion hands out
 * (kotlinx.serialization; an invented name).
 */
public final class ItemSerializer implements Serializer {
    public static final ItemSerializer INSTANCE = new ItemSerializer();

    private ItemSerializer() {
    }
}
