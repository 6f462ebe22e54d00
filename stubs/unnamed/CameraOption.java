package unnamed;

/**
 * Stands in for CameraView's Control (a camera setting; WhiteBalance is one).
 */
public interface CameraOption {
}
