package unnamed;

/**
 * Stands in for Media3's VideoFrameMetadataListener (under an invented name).
 */
public interface FrameMetadataListener {
}
