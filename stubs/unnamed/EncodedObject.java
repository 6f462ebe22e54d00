package unnamed;

/**
 * Stands in for the encoded form an ObjectTypeMapper gives (an SDK internal under an invented
 * name).
 */
public interface EncodedObject {
}
