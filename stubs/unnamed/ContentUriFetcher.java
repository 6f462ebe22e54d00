// Stand-in for Glide's content-URI fetcher (kind 0 streams, LocalUriFetcher): opens the URI through the resolver.
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class ContentUriFetcher extends UriFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final byte kind;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, byte kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    public InputStream open() throws FileNotFoundException {
        return resolver.openInputStream(uri);
    }
}
