package unnamed;

import java.util.NoSuchElementException;

/**
 * Stands in for the byte iterator over one ByteSource that ChainedIterator uses (under an invented
 * name).
 */
public class SourceByteIterator extends BaseIterator {
    private final byte[] bytes;
    private int index;

    public SourceByteIterator(ByteSource source) {
        super((byte) 4);
        this.bytes = source.read();
    }

    @Override
    public boolean hasNext() {
        return index < bytes.length;
    }

    @Override
    public byte nextByte() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return bytes[index++];
    }
}
