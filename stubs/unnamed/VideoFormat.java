package unnamed;

/**
 * Stands in for Media3's Format as VideoSink takes it (under an invented name).
 */
public interface VideoFormat {
}
