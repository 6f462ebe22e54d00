package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Stands in for WorkManager's WorkManagerImpl as StopWorkRunnable reads it: its database and
 * its processor.
 */
public class WorkManagerState {
    public WorkDatabase workDatabase;
    public ForegroundProcessor processor;
}
