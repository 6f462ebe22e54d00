/*
 * Every call returns the shared ModelSerializer.INSTANCE; this class keeps no state of its own.
 */
package unnamed;

public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
