// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// the buffer of pings kept for later, and the executor that writes to it.
package unnamed;

import java.util.List;

public class OfflinePingBuffer {
    public final SerialExecutor executor = new SerialExecutor();
    public final List<OfflinePing> pings = executor.pings;
}
