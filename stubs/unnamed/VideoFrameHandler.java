package unnamed;

/**
 * Stands in for Media3's VideoSink.VideoFrameHandler (under an invented name).
 */
public interface VideoFrameHandler {
}
