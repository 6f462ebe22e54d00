package unnamed;

import java.security.MessageDigest;

/**
 * Stands in for apksig's DataSource as digested in chunks: its size and feeding a range to digests.
 */
public interface DigestSource {
    long getCapacity();

    void updateDigests(MessageDigest[] digests, long offset, int size);
}
