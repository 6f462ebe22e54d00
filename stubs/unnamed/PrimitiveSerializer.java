package unnamed;

/**
 * Stands in for the serializer a Tink KeyPrimitiveFactory names (an internal under an invented
 * name).
 */
public interface PrimitiveSerializer {
}
