package unnamed;

import java.util.Iterator;

/**
 * Stands in for the iterator over a ByteSourceList that ChainedIterator walks (under an invented
 * name).
 */
public class SourceIterator {
    private final Iterator<ByteSource> it;

    public SourceIterator(ByteSourceList list) {
        this.it = list.sources.iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public ByteSource nextSource() {
        return it.next();
    }
}
