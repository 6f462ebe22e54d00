package unnamed;

/**
 * Observes a value holder (the photo albums list): told each new value.
 */
public interface DataObserver {
    void updateAlbumCount(Object value);
}
