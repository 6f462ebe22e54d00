// Stand-in for Glide's AssetUriLoader (asset manager and fetcher factory) and ResourceLoader (resources and the
// Uri loader it hands on to), under the one name the copies give them.
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class UriLoader extends Loader {
    public final Object source;
    public final Object delegate;
    public final byte kind;

    public UriLoader(AssetManager assetManager, AssetFetcherFactory factory, byte kind) {
        this.source = assetManager;
        this.delegate = factory;
        this.kind = kind;
    }

    public UriLoader(Resources resources, Loader uriLoader) {
        this.source = resources;
        this.delegate = uriLoader;
        this.kind = 1;
    }
}
