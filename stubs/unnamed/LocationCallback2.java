package unnamed;

/**
 * Stands in for the camera library's location callback (an internal under an invented name):
 * LocationSnapshot only holds a reference to it.
 */
public interface LocationCallback2 {
}
