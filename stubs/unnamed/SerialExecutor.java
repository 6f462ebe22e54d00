// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// runs its tasks one after another on one background thread.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    /** The pings of the buffer this executor writes (only touched on its thread). */
    public final List<OfflinePing> pings = new ArrayList<>();

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
