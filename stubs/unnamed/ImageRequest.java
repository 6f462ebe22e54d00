// Stand-in for Glide's SingleRequest internals (not public): its state check, lock, and the resource it was given.
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.util.pool.StateVerifier;

public class ImageRequest {
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public final Object requestLock = new Object();
    public Object resource;
    public DataSource dataSource;
    public boolean complete;

    public void onResourceReady(Object resource, DataSource dataSource) {
        this.resource = resource;
        this.dataSource = dataSource;
        complete = true;
    }
}
