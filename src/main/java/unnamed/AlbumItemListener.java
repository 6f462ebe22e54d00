package unnamed;

/**
 * Told of a picked album item, and of album items to show as search results.
 */
public interface AlbumItemListener {
    void invokeWithMessage(Album item);

    void showSearchResults(Album item);
}
