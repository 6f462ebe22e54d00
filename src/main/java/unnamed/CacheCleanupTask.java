/*
 * Runs one of three jobs as an okhttp Task, picked by type code: cleanup of a cache journal (0), a
 * sweep that evicts idle entries from a TaskQueue (1), or a one-off callback (any other code).
 * okhttp treats the value returned from runOnce as the delay in nanoseconds before the next run,
 * and treats -1 as a request not to run again. The sweep therefore returns 0 after an eviction to
 * run again at once, or a computed wait otherwise. Both constructors mark the task as cancelable.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.internal.concurrent.Task;

public final class CacheCleanupTask extends Task {
    public final byte type;
    public final Object target;

    /**
     * This constructor fixes the type at 2, so runOnce takes the default branch and invokes the
     * callback.
     */
    public CacheCleanupTask(String str, Callable2 callback) {
        super(str, true);
        this.type = 2;
        this.target = callback;
    }

    public CacheCleanupTask(Object obj, String str, byte type) {
        super(str, true);
        this.type = type;
        this.target = obj;
    }

    @Override
    public final long runOnce() {
        switch (this.type) {
            case 0: {
                CacheJournal cacheJournal = (CacheJournal) this.target;
                // Holding the journal's lock keeps this cleanup from interleaving with other
                // users. Nothing happens unless the journal is initialized and not closed.
                synchronized (cacheJournal) {
                    if (cacheJournal.initialized && !cacheJournal.closed) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            cacheJournal.trimToSize();
                        } catch (IOException unused) {
                            // A failed trim is recorded in a flag instead of being thrown, so the
                            // rebuild step below is still tried.
                            cacheJournal.journalWriteFailed = true;
                        }

                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (cacheJournal.journalRebuildRequired()) {
                                cacheJournal.mergeJournalFile();
                                // The redundant-operation count goes back to zero once the journal
                                // has been merged.
                                cacheJournal.redundantOpCount = 0;
                            }
                        } catch (IOException unused2) {
                            cacheJournal.journalRebuildFailed = true;
                            // If the rebuild fails, the old writer is closed quietly and replaced
                            // by one that writes to a new MemorySink, so later writes no longer
                            // reach the failed writer.
                            JournalWriter writer = cacheJournal.journalWriter;
                            if (writer != null) {
                                IoUtils.closeQuietly(writer);
                            }

                            MemorySink sink = new MemorySink();

                            cacheJournal.journalWriter = new JournalWriter(sink);
                        }
                    }
                }
                return -1L;
            }
            case 1: {
                TaskQueue taskQueue = (TaskQueue) this.target;
                long now = System.nanoTime();

                // This is the cutoff: an idle entry whose nextRunNanos is below it can be evicted
                // now. The loop keeps the lowest such entry in selectedTask, tracks the lowest
                // idle entry overall in futureTask, counts idle entries in n, and counts entries
                // that are still delayed in executedTasks.
                long minRemainingDelayNanos = now - taskQueue.startNanos + 1L;
                TaskEntry futureTask = null;
                long completedTaskTime = Long.MAX_VALUE;
                int executedTasks = 0;

                TaskEntry selectedTask = null;
                int n = 0;
                for (Iterator iterator = taskQueue.entries.iterator(); iterator.hasNext(); ) {
                    TaskEntry e = (TaskEntry) iterator.next();
                    synchronized (e) {
                        long remainingDelayNanos = taskQueue.delayNanos(e, now);
                        if (remainingDelayNanos > 0L) {
                            ++executedTasks;
                        } else {
                            long nextRunNanos = e.nextRunNanos;
                            if (nextRunNanos < minRemainingDelayNanos) {
                                selectedTask = e;
                                minRemainingDelayNanos = nextRunNanos;
                            }

                            ++n;
                            if (nextRunNanos < completedTaskTime) {
                                futureTask = e;
                                completedTaskTime = nextRunNanos;
                            }
                        }
                    }
                }

                // If no idle entry is past the cutoff, the oldest idle entry is evicted anyway,
                // but only when more than 5 entries are idle.
                if (selectedTask == null) {
                    if (n > 5) {
                        minRemainingDelayNanos = completedTaskTime;
                        selectedTask = futureTask;
                    } else {
                        minRemainingDelayNanos = -1L;
                        selectedTask = null;
                    }
                }

                long executionTimeMS = 0L;
                if (selectedTask != null) {
                    synchronized (selectedTask) {
                        // The check is repeated under the entry's lock. If it gained pending work
                        // or its nextRunNanos changed since the scan, nothing is evicted and 0
                        // asks for an immediate rerun.
                        if (selectedTask.pending.isEmpty() && selectedTask.nextRunNanos == minRemainingDelayNanos) {
                            selectedTask.cancelled = true;
                            taskQueue.entries.remove(selectedTask);
                        } else {
                            return 0L;
                        }
                    }
                    // The resource is stopped after the entry has left the list, outside the
                    // entry's lock.
                    Threads.stop(selectedTask.resource);

                    if (taskQueue.entries.isEmpty()) {
                        Scheduler scheduler = taskQueue.scheduler;

                        synchronized (scheduler.queue) {
                            if (scheduler.isIdle()) {
                                scheduler.queue.schedule(scheduler);
                            }
                        }
                    }
                } else if (futureTask != null) {
                    // This is the wait until the oldest idle entry reaches the cutoff. For
                    // example, with startNanos 5000, completedTaskTime 2000 and now 6000, the wait
                    // is 1000.
                    executionTimeMS = completedTaskTime + taskQueue.startNanos - now;
                } else if (executedTasks > 0) {
                    // When every entry is still delayed, the sweep waits one full startNanos
                    // period.
                    executionTimeMS = taskQueue.startNanos;
                } else {
                    // With no entries at all, -1 stops the sweep.
                    executionTimeMS = -1L;
                }

                return executionTimeMS;
            }
            default:
                ((Callable2) this.target).invoke();
                return -1L;
        }
    }
}
