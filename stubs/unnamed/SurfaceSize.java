package unnamed;

/**
 * Stands in for Media3's Size as VideoSink takes it (under an invented name).
 */
public interface SurfaceSize {
}
