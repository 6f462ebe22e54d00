// Stand-in for Glide's asset path fetchers (kind 0: file descriptor, else stream): an asset path to open.
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetPathSource extends DataSource {
    public final AssetManager assetManager;
    public final String assetPath;
    public final byte kind;

    public AssetPathSource(AssetManager assetManager, String assetPath, byte kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    public Object open() throws IOException {
        if (kind == 0) {
            return assetManager.openFd(assetPath);
        }
        InputStream stream = assetManager.open(assetPath);
        return stream;
    }
}
