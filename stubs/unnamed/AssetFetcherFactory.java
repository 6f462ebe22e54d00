package unnamed;

import android.content.res.AssetManager;

/**
 * Stands in for Glide's AssetUriLoader.AssetFetcherFactory: opens an asset as a data source.
 */
public interface AssetFetcherFactory {
    DataSource openAssetSource(AssetManager assets, String path);
}
