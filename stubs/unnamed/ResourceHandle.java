package unnamed;

/**
 * Stands in for a resource the library copies pass around and close (Glide's Resource in
 * TaggedHolder's transform, a closeable handle in ClosableResource).
 */
public interface ResourceHandle {
    void close();
}
