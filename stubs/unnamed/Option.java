package unnamed;

/**
 * Stands in for CameraView's Control (a camera setting; VideoCodec is one).
 */
public interface Option {
}
