package unnamed;

/**
 * Stands in for Glide's Options passed to a ResourceTranscoder.
 */
public class TranscodeOptions {
}
