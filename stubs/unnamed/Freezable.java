package unnamed;

/**
 * Stands in for protobuf-lite's ProtobufList (a list that can be made immutable) under the name the
 * copies use.
 */
public interface Freezable {
    void makeImmutable();

    boolean isModifiable();
}
