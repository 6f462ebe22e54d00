package unnamed;

/**
 * Stands in for the map-holder base OrderedMapContainer extends (a library internal under an
 * invented name; it adds nothing).
 */
public abstract class MapContainerBase {
}
