package unnamed;

/**
 * Stands in for a name the library copies give to a response (kotlinx.serialization's
 * CompositeDecoder in ShortArraySerializer, a composed response).
 */
public interface Response {
    /** CompositeDecoder.decodeInlineElement: the decoder of one element (ShortArraySerializer). */
    ShortDecoder decodeInlineElement(TypeDescriptor descriptor, int index);

    /** kotlinx.serialization's Decoder as far as a short element is read. */
    interface ShortDecoder {
        short decodeShort();
    }
}
