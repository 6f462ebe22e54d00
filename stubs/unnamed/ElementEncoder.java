package unnamed;

/**
 * Stands in for kotlinx.serialization's CompositeEncoder as ShortArraySerializer writes with it.
 */
public interface ElementEncoder {
    ShortEncoder encodeInlineElement(TypeDescriptor descriptor, int index);

    /** kotlinx.serialization's Encoder as far as a short element is written. */
    interface ShortEncoder {
        void encodeShort(short value);
    }
}
