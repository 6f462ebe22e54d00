/*
 * Stops one work item by id inside a database transaction and logs whether the processor reported
 * a stop. With interrupt set, it is stopped as foreground work. Otherwise a non-foreground item's
 * stored state may be reset first, and then the processor stops it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class StopWorkRunnable implements Runnable {
    public static final String tag = WorkLogger.makeTag("StopWorkRunnable");
    public final WorkManagerState workManager;
    public final String workSpecId;
    public final boolean interrupt;

    public StopWorkRunnable(WorkManagerState workManagerImpl, String str, boolean z) {
        this.workManager = workManagerImpl;
        this.workSpecId = str;
        this.interrupt = z;
    }

    @Override
    public final void run() {
        final WorkManagerState workManagerImpl = this.workManager;
        WorkDatabase workDatabase = workManagerImpl.workDatabase;
        ForegroundProcessor foregroundProcessor = workManagerImpl.processor;
        WorkSpecDao dao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            String str = this.workSpecId;
            boolean containsKey;
            // Whether the work is foreground is read under the processor's lock, so the map is not
            // checked while another thread changes it.
            synchronized (foregroundProcessor.lock) {
                containsKey = foregroundProcessor.foregroundWorkMap.containsKey(str);
            }
            boolean stopped;
            if (this.interrupt) {
                stopped = this.workManager.processor.stopForegroundWork(this.workSpecId);
            } else {
                // Only for non-foreground work whose stored state is 2 is the state rewritten to
                // 1, within the same transaction. Foreground work keeps its stored state.
                if (!containsKey) {
                    WorkSpecDao binding = dao;
                    if (binding.getState(this.workSpecId) == 2) {
                        binding.setState(1, this.workSpecId);
                    }
                }
                stopped = this.workManager.processor.stopWork(this.workSpecId);
            }
            WorkLogger.get().debug(tag, "StopWorkRunnable for " + this.workSpecId + "; Processor.stopWork = " + stopped);
            // This point is reached only if no step threw. Otherwise endTransaction in the finally
            // block rolls back the state change.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
