package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Stands in for Glide's ThumbnailQuery: the thumbnail rows of a media URI.
 */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
