// Stand-in for Glide's StreamLocalUriFetcher (kind 1) / FileDescriptorLocalUriFetcher: opens a content URI.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ContentUriStream extends StreamSource {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final byte kind;

    public ContentUriStream(ContentResolver contentResolver, Uri uri, byte kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }

    /**
     * Unlike Glide's StreamLocalUriFetcher, contact URIs get no contact-photo lookup; every URI
     * opens directly.
     */
    public InputStream open() throws FileNotFoundException {
        InputStream stream = contentResolver.openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        }
        return stream;
    }
}
