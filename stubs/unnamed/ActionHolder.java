package unnamed;

/**
 * Stands in for CameraView's ActionHolder (the Camera2 engine as the capture actions see it; an
 * internal under an invented name): the actions only pass it on.
 */
public interface ActionHolder {
}
