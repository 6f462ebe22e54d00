package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Kind 20: the gallery's file work. saveToGallery copies items into the album folder DCIM/<name>
 * and lists the copies in MediaStore; deleteItems removes items' files and MediaStore rows. The
 * callback (a Runnable, or a ValueObserver told null) runs on the main thread when the work is
 * done.
 */
public final class TypedHolder {
    public final byte kind;
    public Context context;
    public Object callback;
    /** As Crashlytics' session holder (ReportManager.enrichEvent): its log file source. */
    public Object logSource;
    /** As TaggedHolder kind 18's pair: a pager callback and a field info. */
    public Object first;
    public Object second;

    public TypedHolder(byte kind) {
        this.kind = kind;
    }

    public TypedHolder(Context context, Object callback, byte kind) {
        this.context = context;
        this.callback = callback;
        this.kind = kind;
    }

    public static File albumFolder(String folderName) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folderName);
    }

    public void saveToGallery(String folderName, List<MediaItem2> items) {
        File folder = albumFolder(folderName);
        folder.mkdirs();
        for (MediaItem2 item : items) {
            if (item.path == null) {
                continue;
            }
            File source = new File(item.path);
            File target = new File(folder, source.getName());
            if (target.getAbsolutePath().equals(source.getAbsolutePath())) {
                continue;   // already in this album: copying onto itself would empty it
            }
            for (int n = 1; target.exists(); n++) {
                target = new File(folder, n + "_" + source.getName());
            }
            try (InputStream in = open(item, source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                target.delete();
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, target.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, item.mimeType);
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put("datetaken", item.dateTaken);
            try {
                context.getContentResolver().insert(item.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException ignored) {
            }
        }
        finish(callback);
    }

    private InputStream open(MediaItem2 item, File source) throws IOException {
        if (source.exists() || item.uri == null) {
            return new FileInputStream(source);
        }
        InputStream in = context.getContentResolver().openInputStream(Uri.parse(item.uri));
        if (in == null) {
            throw new IOException("no stream for " + item.uri);
        }
        return in;
    }

    /** Deletes the items' files and their MediaStore rows (below API 30, without asking). */
    public static void deleteItems(Context context, List<MediaItem2> items, Object callback) {
        for (MediaItem2 item : items) {
            if (item.path != null) {
                new File(item.path).delete();
            }
            try {
                if (item.uri != null) {
                    context.getContentResolver().delete(Uri.parse(item.uri), null, null);
                }
            } catch (RuntimeException ignored) {
            }
        }
        finish(callback);
    }

    /** Clears every item's selection. */
    public static void clearPendingFlags(List<MediaItem2> items) {
        for (MediaItem2 item : items) {
            item.selected = false;
        }
    }

    private static void finish(Object callback) {
        if (callback instanceof Runnable) {
            new Handler(Looper.getMainLooper()).post((Runnable) callback);
        } else if (callback instanceof ValueObserver) {
            new Handler(Looper.getMainLooper()).post(() -> ((ValueObserver) callback).onChanged(null));
        }
    }
}
