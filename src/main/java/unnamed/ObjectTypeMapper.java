/*
 * Pairs a target class with a way to encode objects as EncodedObject values.
 */
package unnamed;

public interface ObjectTypeMapper {
    Class getType();

    EncodedObject encode(Object obj);
}
