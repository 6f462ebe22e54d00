// Stand-in for Glide's EngineJob.ResourceCallbacksAndExecutors (not public): the callbacks of a load.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
