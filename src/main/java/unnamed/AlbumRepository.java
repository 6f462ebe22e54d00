/*
 * Reads images and videos from MediaStore through the application context's ContentResolver and
 * turns each row into a MediaItem2. loadMedia and loadTrashed merge the image and video results
 * and sort them by dateTaken. groupAlbums folds such an oldest-first list into albums. Queries run
 * synchronously on the caller's thread, and AlbumViewModel calls them on its executor. A query
 * that throws or returns no cursor yields an empty list instead of an exception.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the device's photos and videos, and their albums, from MediaStore. */
public final class AlbumRepository {
    /**
     * The application context is kept, so holding the repository does not hold an activity.
     */
    public final Context context;
    /** true while a query runs. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public AlbumRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Every photo and video, oldest first. */
    public List<MediaItem2> loadMedia() {
        List<MediaItem2> items = new ArrayList<>();
        // Images are added before videos. Collections.sort is stable, so items with equal dates
        // keep that order.
        items.addAll(query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, false));
        items.addAll(query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, false));
        sortByDate(items);
        return items;
    }

    /** The photos and videos in MediaStore's trash (API 30+), oldest first. */
    public List<MediaItem2> loadTrashed() {
        List<MediaItem2> items = new ArrayList<>();
        // Below API 30 the trash cannot be queried, so an empty list is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            items.addAll(query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, true));
            items.addAll(query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, true));
            sortByDate(items);
        }
        return items;
    }

    /** One album per bucket name, newest album first, with its count and newest item as cover. */
    public static List<Album> groupAlbums(List<MediaItem2> items) {
        Map<String, Album> albums = new LinkedHashMap<>();
        // The walk runs from the end, so in an oldest-first list the first item seen for a bucket
        // is its newest and becomes the cover. LinkedHashMap keeps albums in first-seen order.
        // Example: A(X, t1), B(Y, t2), C(X, t3) are read as C, B, A, giving X with cover C and
        // count 2, then Y with cover B and count 1.
        for (int i = items.size() - 1; i >= 0; i--) {
            MediaItem2 item = items.get(i);
            // Albums are keyed by display name, not bucket id, so different folders with the same
            // name merge. Items without a name share a single album.
            String name = item.albumName == null ? "" : item.albumName;
            Album album = albums.get(name);
            if (album == null) {
                album = new Album();
                album.name = name;
                // The bucket id comes from the album's newest item.
                album.bucketId = item.bucketId;
                album.cover = item;
                albums.put(name, album);
            }
            album.count++;
        }
        return new ArrayList<>(albums.values());
    }

    public static void sortByDate(List<MediaItem2> items) {
        Collections.sort(items, (a, b) -> Long.compare(millis(a), millis(b)));
    }

    private static long millis(MediaItem2 item) {
        try {
            // An unparsable dateTaken, including null, which parseLong rejects with
            // NumberFormatException, sorts as 0, ahead of every dated item.
            return Long.parseLong(item.dateTaken);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Builds one MediaItem2 per cursor row. trashed requests only trashed rows on API 30 and
     * later, and is ignored below that.
     */
    public List<MediaItem2> query(Uri collection, boolean video, boolean trashed) {
        List<String> columns = new ArrayList<>();
        Collections.addAll(columns, MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, "datetaken", "bucket_id",
                "bucket_display_name");
        // duration is requested only for videos. The text and number helpers tolerate any column
        // the cursor lacks.
        if (video) {
            columns.add("duration");
        }
        String[] projection = columns.toArray(new String[0]);
        ContentResolver resolver = context.getContentResolver();
        List<MediaItem2> items = new ArrayList<>();
        Cursor cursor;
        try {
            // Only the Bundle overload of query accepts QUERY_ARG_MATCH_TRASHED, and MATCH_ONLY
            // limits the result to trashed rows.
            if (trashed && Build.VERSION.SDK_INT >= 30) {
                Bundle args = new Bundle();
                args.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_ONLY);
                cursor = resolver.query(collection, projection, args, null);
            } else {
                cursor = resolver.query(collection, projection, null, null, null);
            }
        } catch (RuntimeException e) {
            // A query that throws, for example with a SecurityException, yields an empty list.
            return items;
        }
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                MediaItem2 item = new MediaItem2();
                // _ID is the only column read with getColumnIndexOrThrow, so a cursor without it
                // throws here.
                item.id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                item.path = text(cursor, MediaStore.MediaColumns.DATA);
                item.uri = ContentUris.withAppendedId(collection, item.id).toString();
                long taken = number(cursor, "datetaken");
                // datetaken is in milliseconds and DATE_ADDED is in seconds, hence the ×1000
                // fallback when datetaken is 0 or missing. Example: no datetaken and DATE_ADDED
                // 1500 gives "1500000".
                item.dateTaken = String.valueOf(taken > 0 ? taken : number(cursor, MediaStore.MediaColumns.DATE_ADDED) * 1000L);
                item.bucketId = text(cursor, "bucket_id");
                item.albumName = text(cursor, "bucket_display_name");
                item.mimeType = text(cursor, MediaStore.MediaColumns.MIME_TYPE);
                // A null MIME type is replaced with a default chosen by which collection is being
                // read.
                if (item.mimeType == null) {
                    item.mimeType = video ? "video/mp4" : "image/jpeg";
                }
                item.size = number(cursor, MediaStore.MediaColumns.SIZE);
                item.width = (int) number(cursor, MediaStore.MediaColumns.WIDTH);
                item.height = (int) number(cursor, MediaStore.MediaColumns.HEIGHT);
                // Images always get duration 0.
                item.duration = video ? number(cursor, "duration") : 0L;
                items.add(item);
            }
        } finally {
            // The cursor is closed in finally even if reading a row throws.
            cursor.close();
        }
        return items;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex returns -1 for a column the cursor lacks; both that case and SQL NULL
        // read as null.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Likewise, a missing column or SQL NULL reads as 0.
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }
}
