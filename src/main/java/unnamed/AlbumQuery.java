// The album detail's item query (kind 0), an app lambda the first commit names but lacks: the album's photos and
// videos, read through the repository.
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class AlbumQuery implements Callable<List<MediaItem2>> {
    public final AlbumRepository repository;
    public final Album album;
    public final byte kind;

    public AlbumQuery(AlbumRepository repository, Album album, byte kind) {
        this.repository = repository;
        this.album = album;
        this.kind = kind;
    }

    @Override
    public List<MediaItem2> call() {
        return MediaFilters.filterByAlbum(album.name, repository.loadMedia());
    }
}
