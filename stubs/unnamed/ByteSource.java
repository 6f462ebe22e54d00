package unnamed;

/**
 * Stands in for a source of bytes ChainedIterator reads in turn (Guava's ByteSource role, under an
 * invented name).
 */
public interface ByteSource {
    byte[] read();
}
