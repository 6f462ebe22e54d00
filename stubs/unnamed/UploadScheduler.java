// Stand-in for a renamed internal of Google's datatransport runtime (its SQLite event store; not served);
// schedules the upload of a context's events (kept in a list here; nothing is uploaded).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UploadScheduler {
    public final List<UploadContext> scheduled = new ArrayList<>();

    public void schedule(UploadContext context, int attempt, boolean force) {
        scheduled.add(context);
    }
}
