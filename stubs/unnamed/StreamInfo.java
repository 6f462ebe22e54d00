package unnamed;

/**
 * Stands in for Media3's AudioProcessor.StreamMetadata as BaseAudioProcessor's flush takes it.
 */
public interface StreamInfo {
}
