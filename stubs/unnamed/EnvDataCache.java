// Stand-in for a renamed internal of Firebase Crashlytics (not served): the folder its reports are kept in.
package unnamed;

import java.io.File;


public class EnvDataCache {
    public final File root;

    public EnvDataCache(File root) {
        this.root = root;
    }
}
