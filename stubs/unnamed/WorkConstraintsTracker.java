// Stand-in for WorkManager's WorkConstraintsTracker: the specs it tracks; no device state (network, battery ...) is watched here, so a tracked spec's constraints count as met.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WorkConstraintsTracker {
    public final Context context;
    public final Object taskExecutor;
    public final Object callback;
    private final List<WorkSpec> tracked = new ArrayList<>();

    public WorkConstraintsTracker(Context context, Object taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }

    public synchronized void replace(Collection<WorkSpec> specs) {
        tracked.clear();
        tracked.addAll(specs);
    }

    public synchronized boolean areAllConstraintsMet(String id) {
        for (WorkSpec spec : tracked) {
            if (spec.id.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
