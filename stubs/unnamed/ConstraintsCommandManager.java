package unnamed;

import android.content.Context;

/**
 * Stands in for WorkManager's WorkConstraintsTracker as ConstraintCommandHandler makes it: it keeps
 * the context, the task executor and the callback.
 */
public class ConstraintsCommandManager {
    public final Context context;
    public final Object taskExecutor;
    public final Object callback;

    public ConstraintsCommandManager(Context context, Object taskExecutor, Object callback) {
        this.context = context;
        this.taskExecutor = taskExecutor;
        this.callback = callback;
    }
}
