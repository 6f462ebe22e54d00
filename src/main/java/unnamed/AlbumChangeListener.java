package unnamed;

/**
 * Told when a photo album's content changed.
 */
public interface AlbumChangeListener {
    void refreshAlbum();
}
