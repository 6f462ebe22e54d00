// Stand-in for Glide's EngineJob internals (not public): the callbacks waiting for a load, its resource and where it came from.
package unnamed;

import com.bumptech.glide.load.DataSource;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public final Resource engineResource = new Resource();
    public DataSource dataSource = DataSource.LOCAL;
    public int pendingCallbacks;

    /** Glide's EngineResource: a loaded value counted by its users. */
    public static class Resource {
        public Object value;
        public int acquired;

        public synchronized void acquire() {
            acquired++;
        }

        public synchronized void release() {
            if (acquired > 0) acquired--;
        }
    }

    public synchronized void removeCallback(ImageRequest request) {
        callbacks.entries.remove(new CallbackEntry(request, DirectExecutors.INSTANCE));
    }

    public synchronized void decrementPendingCallbacks() {
        if (pendingCallbacks > 0 && --pendingCallbacks == 0) engineResource.release();
    }
}
