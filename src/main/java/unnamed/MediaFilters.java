/*
 * Static filters that each return a new list, keeping the input order and never changing the
 * input; a null list yields an empty list, not null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Picks parts of a media list. */
public final class MediaFilters {
    private MediaFilters() {
    }

    /** Items whose path lies in a Screenshots folder. */
    public static List<MediaItem2> filterScreenshots(List<MediaItem2> items) {
        List<MediaItem2> out = new ArrayList<>();
        if (items == null) return out;
        for (MediaItem2 item : items) {
            // The match is a case-insensitive substring test on the whole path, so
            // "/DCIM/Screenshots/a.png" matches, and so does any path with "screenshots" anywhere
            // in a folder or file name.
            if (item.path != null && item.path.toLowerCase().contains("screenshots")) out.add(item);
        }
        return out;
    }

    public static List<MediaItem2> filterByAlbum(String albumName, List<MediaItem2> items) {
        List<MediaItem2> out = new ArrayList<>();
        if (items == null) return out;
        for (MediaItem2 item : items) {
            // A null album name matches nothing, not even items whose albumName is also null.
            if (albumName != null && albumName.equals(item.albumName)) out.add(item);
        }
        return out;
    }

    public static List<MediaItem2> filterVideos(List<MediaItem2> items) {
        List<MediaItem2> out = new ArrayList<>();
        if (items == null) return out;
        for (MediaItem2 item : items) {
            // isVideo accepts a mime type starting with "video" or any path containing ".mp4".
            if (item.isVideo()) out.add(item);
        }
        return out;
    }
}
