package unnamed;

import java.util.List;

/**
 * Stands in for the list of byte sources ChainedIterator chains (under an invented name).
 */
public class ByteSourceList {
    public final List<ByteSource> sources;

    public ByteSourceList(List<ByteSource> sources) {
        this.sources = sources;
    }
}
