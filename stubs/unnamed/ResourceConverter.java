package unnamed;

/**
 * Stands in for Glide's ResourceTranscoder: turns one decoded resource (Glide's Resource, RecyclableResource) into another.
 */
public interface ResourceConverter {
    RecyclableResource transform(RecyclableResource resource, TranscodeOptions options);
}
