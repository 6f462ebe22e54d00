package unnamed;

/**
 * Stands in for the camera library's owner of a location fix (an internal under an invented name):
 * LocationSnapshot only holds a reference to it.
 */
public interface LocationOwner {
}
