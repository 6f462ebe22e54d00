package unnamed;

/**
 * Loads the items of a photo album.
 */
public interface AlbumLoadAction {
    void loadAlbumItems();
}
