package unnamed;

/**
 * Stands in for Media3's Allocator as PlaybackLoadControl gives it (under an invented name).
 */
public interface BufferAllocator {
}
