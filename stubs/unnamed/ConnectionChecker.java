// Stand-in for Firebase Remote Config's realtime HTTP client (not served): whether a stream may start, its backoff, installations and executor.
package unnamed;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConnectionChecker {
    public final MetadataClient metadataClient = new MetadataClient();
    public final InstallationsSource installations;
    public final Executor executor;
    public boolean enabled;
    public boolean inProgress;
    public int retries;

    public ConnectionChecker(InstallationsSource installations, Executor executor) {
        this.installations = installations;
        this.executor = executor;
    }

    public synchronized boolean canStart() {
        return enabled && !inProgress;
    }

    /** The attempt waits for the backoff to end: it counts as one retry and frees the slot. */
    public synchronized void retryLater() {
        retries++;
        inProgress = false;
    }

    /** The realtime backoff kept between attempts. */
    public static final class MetadataClient {
        public BackoffMetadata backoff = new BackoffMetadata(new Date(0L));

        public BackoffMetadata getBackoffMetadata() {
            return backoff;
        }
    }
}
