package unnamed;

import android.net.Uri;

/**
 * Stands in for Glide's UriLoader.StreamFactory: opens a stream source for a URI.
 */
public interface UriStreamFactory {
    StreamSource openStream(Uri uri);
}
