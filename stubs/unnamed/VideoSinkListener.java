package unnamed;

/**
 * Stands in for Media3's VideoSink.Listener (under an invented name).
 */
public interface VideoSinkListener {
}
