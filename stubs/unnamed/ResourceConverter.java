package unnamed;

/**
 * Stands in for Glide's ResourceTranscoder: turns one decoded resource (Glide's Resource, lj3) into another.
 */
public interface ResourceConverter {
    lj3 transform(lj3 resource, TranscodeOptions options);
}
