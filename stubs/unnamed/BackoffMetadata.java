// Stand-in for Firebase Remote Config's realtime backoff metadata (not served): when the backoff ends.
package unnamed;

import java.util.Date;

public final class BackoffMetadata {
    public final Date endTime;

    public BackoffMetadata(Date endTime) {
        this.endTime = endTime;
    }
}
