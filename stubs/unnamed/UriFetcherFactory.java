package unnamed;

import android.net.Uri;

/**
 * Stands in for Glide's UriLoader.LocalUriFetcherFactory: opens a fetcher for a content URI.
 */
public interface UriFetcherFactory {
    UriFetcher openUriSource(Uri uri);
}
