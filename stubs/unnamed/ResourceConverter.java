package unnamed;

/**
 * Stands in for Glide's ResourceTranscoder: turns one decoded resource into another.
 */
public interface ResourceConverter {
    ResourceHandle transform(ResourceHandle resource, TranscodeOptions options);
}
