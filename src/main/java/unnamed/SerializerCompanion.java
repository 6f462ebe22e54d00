/*
 * Hands callers the single shared ItemSerializer instance; nothing is created per call.
 */
package unnamed;

public final class SerializerCompanion {
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
