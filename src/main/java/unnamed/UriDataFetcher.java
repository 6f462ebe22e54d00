/*
 * Implements a Glide DataFetcher with three variants chosen by kind. For kind 0, source is a
 * Context and data is a content Uri: the fetcher looks up the file path in the MediaStore data
 * column and hands back a File. For kind 1, source is a byte array and data is a WeatherSource
 * that decodes it. For any other kind, source is an asset file name: the stream from
 * AssetUtils.open is stored in data so that cleanup can close it. Every variant reports results
 * through the callback before loadData returns and reports LOCAL as its source.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class UriDataFetcher implements DataFetcher {
    /**
     * Only the column holding the file system path is requested, because loadData reads nothing
     * else from the row.
     */
    public static final String[] PROJECTION = new String[] {MediaStore.Images.ImageColumns.DATA};

    public final byte kind;
    public final Object source;
    public Object data;

    public UriDataFetcher(Object source, Object data, byte kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
    }

    /**
     * Builds the asset-stream variant; data stays null until loadData stores the opened stream.
     */
    public UriDataFetcher(String str, AssetUtils assetUtils) {
        this.kind = (byte) 2;
        this.source = str;
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return File.class;

            case 1:
                // For kind 1, data must already hold the WeatherSource, because it also decides
                // the class of the decoded result.
                return ((WeatherSource) this.data).getDataClass();

            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
            case 0:
            case 1:
                return;

            default:
                // Only the asset variant owns a stream; instanceof is false for null, so nothing
                // happens if loadData never ran or failed. A failure to close is ignored because
                // the load has already finished.
                try {
                    if (this.data instanceof InputStream) {
                        ((InputStream) this.data).close();
                    }
                } catch (IOException e) {
                    // Ignored.
                }
                return;
        }
    }

    @Override
    public final void cancel() {
        // There is nothing to interrupt, because every variant of loadData delivers its result
        // before it returns.
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override
    public final void loadData(Priority priority, DataCallback cb) {
        byte kind = this.kind;
        Object object = this.source;
        switch (kind) {
            case 0:
                ContentResolver contentResolver = ((Context) object).getContentResolver();
                Uri uri = (Uri) this.data;
                String filePath = null;
                // The query may return null; then filePath stays null and the failure branch below
                // runs.
                Cursor cursor = contentResolver.query(uri, PROJECTION, null, null, null);
                if (cursor != null) {
                    try {
                        // Only the first row is read, and an empty cursor leaves filePath null.
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndexOrThrow(
                                    MediaStore.Images.ImageColumns.DATA);
                            filePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        // The finally block closes the cursor even when getColumnIndexOrThrow
                        // throws because the column is absent.
                        cursor.close();
                    }
                }

                // TextUtils.isEmpty treats both a null path and a zero-length path as not found,
                // so the callback gets a FileNotFoundException instead of a File.
                if (TextUtils.isEmpty(filePath)) {
                    FileNotFoundException exception =
                            new FileNotFoundException("Failed to find file path for: " + uri);
                    cb.onLoadFailed(exception);
                } else {
                    File file = new File(filePath);
                    cb.onDataReady(file);
                }
                return;
            case 1:
                // The byte array from source is passed to the WeatherSource, and its result goes
                // straight to the callback; nothing here catches an exception from decode.
                cb.onDataReady(((WeatherSource) this.data).decode((byte[]) object));
                return;
            default:
                String filename = (String) object;

                try {
                    InputStream inputStream = AssetUtils.open(filename);
                    // The stream is kept so that cleanup can close it once Glide is done with the
                    // data.
                    this.data = inputStream;
                    cb.onDataReady(inputStream);
                } catch (IllegalArgumentException e) {
                    cb.onLoadFailed(e);
                }
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Every kind reports LOCAL, whatever it actually read.
        switch (this.kind) {
            default:
                return DataSource.LOCAL;
        }
    }
}
